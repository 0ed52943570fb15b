package com.web2native;

import android.webkit.WebView;

import java.util.List;

/** The regular expressions of URLs that the app opens in its own WebView. */
public class UrlRegexConfig {
    public final List<String> externalUrlRegex;
    public final List<String> internalUrlRegex;

    public UrlRegexConfig(List<String> externalUrlRegex, List<String> internalUrlRegex) {
        this.externalUrlRegex = externalUrlRegex;
        this.internalUrlRegex = internalUrlRegex;
    }

    /**
     * A null view falls back to MainActivity's WebView, which is itself null until MainActivity is
     * created.
     */
    public void openInWebView(WebView view, String url) {
        (view != null ? view : MainActivity.webView).loadUrl(url);
    }
}
