package common;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

/** The WebView that asked for HTTP authentication and the handler that answers it. */
public class HttpAuthCredentials {
    public final WebView view;
    /**
     * Answered by AuthDialogClickListener with proceed, or by AuthCancelListener with cancel.
     */
    public final HttpAuthHandler handler;

    public HttpAuthCredentials(WebView view, HttpAuthHandler handler) {
        this.view = view;
        this.handler = handler;
    }
}
