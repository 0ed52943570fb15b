// Stand-in for the font library's request callback.
package fonts;

import android.graphics.Typeface;

public interface FontRequestCallback {
    void onFontRetrieved(Typeface typeface);
}
