// The app's delayed step after a load error: once MainActivity's WebView shows a page, finish the error screen.
package A;

public class G_2 implements Runnable {
    public final int kind;
    public final Object target;

    public G_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void run() {
        // Only selector 24 is handled here; any other kind fails at once instead of running a
        // different step.
        if (kind != 24) {
            throw new IllegalStateException("selector " + kind);
        }
        android.webkit.WebView view = com.web2native.MainActivity.webView;
        // The screen stays open until MainActivity has been created and its WebView reports a URL.
        if (view != null && view.getUrl() != null) {
            ((android.app.Activity) target).finish();
        }
    }
}
