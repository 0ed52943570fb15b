/*
 * Shows the page named by the launching intent's "url" extra in a JavaScript-enabled WebView and
 * answers the page's file inputs with the system content picker. The chooser's callback is kept in
 * filePathCallback, and the picker starts under request code 1. Its outcome comes back through
 * onActivityResult, which passes the picked Uri to a SwitchLambda built with 1 and this activity;
 * a cancelled pick or empty result data passes null.
 */
package com.orufy.connect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.dispatch2.SwitchLambda;
import app.webclient.ModeWebViewClient;

/** The Connect screen: a WebView whose file chooser picks a file with another app. */
public class ConnectSDKActivity extends Activity {
    /**
     * Static and overwritten by each onCreate, so it holds the most recently created Connect
     * screen's WebView.
     */
    public static WebView webView;
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ModeWebViewClient(0, this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
                    FileChooserParams params) {
                filePathCallback = callback;
                Intent picker = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("*/*");
                startActivityForResult(picker, 1);
                // Returning true tells WebView that this handler has taken the callback and will
                // deliver a value to it later.
                return true;
            }
        });
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = resultCode == RESULT_OK && data != null ? data.getData() : null;
        new SwitchLambda(1, this).invoke(picked);
    }
}
