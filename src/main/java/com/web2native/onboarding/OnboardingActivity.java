/*
 * Shows the page named by the launching intent's "url" extra in a full-screen, JavaScript-enabled
 * WebView. No WebViewClient is set here, so the WebView's default link handling applies.
 */
package com.web2native.onboarding;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** The onboarding screen, with a WebView of its own. */
public class OnboardingActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
