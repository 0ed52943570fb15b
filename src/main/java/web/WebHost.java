package web;

import android.app.Activity;
import android.webkit.WebView;

/** The app's web view and the activity that hosts it. */
public class WebHost {
    /**
     * Both are set by MainActivity.onCreate and stay null until then.
     */
    public static WebView webView;
    public static Activity activity;
}
