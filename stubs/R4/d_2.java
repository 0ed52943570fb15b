// Stand-in for a UI library's icon drawable.
package R4;

import android.graphics.Canvas;
import android.graphics.Paint;

public class d_2 extends android.graphics.drawable.Drawable {
    public android.content.res.Resources a;
    public int p;
    public int q;
    public android.content.res.ColorStateList tint;
    private final Paint paint = new Paint();

    public void e(android.content.res.ColorStateList csl) {
        tint = csl;
        invalidateSelf();
    }

    public void draw(Canvas canvas) {
        paint.setColor(tint == null ? 0 : tint.getColorForState(getState(), tint.getDefaultColor()));
        canvas.drawRect(getBounds(), paint);
    }

    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public void setColorFilter(android.graphics.ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    public int getOpacity() {
        return android.graphics.PixelFormat.TRANSLUCENT;
    }
}
