package com.web2native;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.webclient.ModeWebViewClient;

/** The window where a sign-in page opens; it closes once a login rule URL is reached. */
public class ExternalUrlsForLogin extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // This window uses mode 2; MainActivity uses mode 5.
        webView.setWebViewClient(new ModeWebViewClient(2, this));
        setContentView(webView);
        // The page comes from the "newurl" extra, not from "url" as on the other screens.
        webView.loadUrl(getIntent().getStringExtra("newurl"));
    }
}
