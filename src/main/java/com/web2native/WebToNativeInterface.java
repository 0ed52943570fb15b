package com.web2native;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.webclient.ModeWebViewClient;

import components.ActivityHolder;

import org.json.JSONException;
import org.json.JSONObject;

/** The page's window.WebToNativeInterface: its Web Share and print calls, as the injected scripts make them. */
public class WebToNativeInterface {
    private final Activity activity;

    public WebToNativeInterface(Activity activity) {
        this.activity = activity;
    }

    /** Sends the Web Share data (title, text, url, each optional) to the system share sheet. */
    @JavascriptInterface
    public void webShareWrapper(String json) throws JSONException {
        // Malformed JSON throws JSONException out of this call.
        JSONObject data = new JSONObject(json);
        // Missing fields read as empty strings, and trim removes the leftover newline: a text of
        // Hi with no url gives Hi.
        String text = (data.optString("text") + "\n" + data.optString("url")).trim();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // A subject is set only when the data has a title.
        if (data.has("title")) {
            send.putExtra(Intent.EXTRA_SUBJECT, data.getString("title"));
        }
        // A null chooser title leaves the system's default heading.
        activity.startActivity(Intent.createChooser(send, null));
    }

    /** Loads the page that MainActivity shows in a print WebView, whose mode-3 client prints it once loaded. */
    @JavascriptInterface
    public void createWebPagePrint() {
        // Bridge calls do not arrive on the UI thread, and a WebView must be created and used
        // there.
        activity.runOnUiThread(() -> {
            WebView printView = new WebView(activity);
            printView.setWebViewClient(new ModeWebViewClient(3, new ActivityHolder(activity)));
            // Reads the main WebView's current URL on the UI thread as well.
            printView.loadUrl(MainActivity.webView.getUrl());
        });
    }
}
