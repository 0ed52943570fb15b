// The app's delayed step after a load error: once MainActivity's WebView shows a page, finish the error screen.
package A;

public class G_2 implements Runnable {
    public final int a;
    public final Object b;

    public G_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    public void run() {
        if (a != 24) {
            throw new IllegalStateException("selector " + a);
        }
        android.webkit.WebView view = com.web2native.MainActivity.webView;
        if (view != null && view.getUrl() != null) {
            ((android.app.Activity) b).finish();
        }
    }
}
