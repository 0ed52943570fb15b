/*
 * Builds the main screen in code: it reads assets/app_config.json into static settings, creates a
 * JavaScript-enabled WebView that pages reach as WebToNativeInterface, and wraps it in a
 * SwipeRefreshLayout. Two hidden loaders and a hidden floating button are stacked over it in a
 * FrameLayout. Most state is static, and the WebView and activity are also published through
 * WebHost, so other classes reach the current screen without an instance. The first page is the
 * intent's "url" extra, or the configured start URL when that extra is absent.
 */
package com.web2native;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.webclient.ModeWebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shared.Node;
import web.WebHost;

/** The app's main screen: the site in a WebView, with its loaders and floating button. */
public class MainActivity extends Activity {
    public static WebView webView;
    public static Context appContext;
    public static AppConfig appConfig;
    public static LoaderConfig loaderConfig;
    public static Notifier notifier;
    /**
     * A Boolean that stays null until onCreate sets it, so isReady tests for null rather than for
     * its value.
     */
    public static Boolean appReady;
    public static View circularLoader;
    public static View lottieLoader;
    public static View loadingOverlay;
    public static ViewGroup rootLayout;
    public static SwipeRefreshLayout swipeRefresh;
    public static String fallbackUrl;
    public static ArrayList<String> links;
    public static boolean loadingStarted;
    public static boolean pageLoaded;
    public static boolean demoActive;
    /**
     * Filled only by readSettings; handleDeepLink resolves w2n links against it.
     */
    private static String startUrl;

    /**
     * Decides the floating button's visibility from demo mode and the link prefixes.
     */
    public Node linkHandler = new Node();
    public ImageButton floatingButton;
    public UrlRegexConfig urlRegexConfig;
    public boolean injectScripts;
    /**
     * True between onResume and onPause, so it tells whether this screen is in the foreground.
     */
    public boolean isOpened;

    /** True once onCreate has set up the views and the WebView. */
    public static boolean isReady() {
        return appReady != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        // Runs before any view is built because the loaders, rules and start URL come from it; a
        // missing or malformed config throws IllegalStateException and stops onCreate.
        readSettings();
        notifier = new Notifier(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ModeWebViewClient(5, this));
        webView.addJavascriptInterface(new WebToNativeInterface(this), "WebToNativeInterface");
        swipeRefresh = new SwipeRefreshLayout(this);
        swipeRefresh.addView(webView);
        circularLoader = new ProgressBar(this);
        lottieLoader = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        floatingButton = new ImageButton(this);
        floatingButton.setImageResource(android.R.drawable.ic_menu_share);
        floatingButton.setContentDescription("Links");
        FrameLayout root = new FrameLayout(this);
        root.addView(swipeRefresh);
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT: the circular loader sits centred, and the
        // horizontal bar spans the width.
        root.addView(circularLoader, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        root.addView(lottieLoader, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        root.addView(floatingButton, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        circularLoader.setVisibility(View.GONE);
        lottieLoader.setVisibility(View.GONE);
        floatingButton.setVisibility(View.GONE);
        rootLayout = root;
        setContentView(root);
        WebHost.webView = webView;
        WebHost.activity = this;
        // Set only after the views and WebHost are wired, so isReady turns true once everything
        // above exists.
        appReady = true;
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url != null ? url : startUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOpened = true;
    }

    @Override
    protected void onPause() {
        isOpened = false;
        super.onPause();
    }

    /** Loads a w2n:// link as the page of the site that it names, any other URL as it is. */
    public void handleDeepLink(String url) {
        if (url.startsWith("w2n://")) {
            url = URI.create(startUrl).resolve(url.substring("w2n://".length())).toString();
        }
        webView.loadUrl(url);
    }

    private void readSettings() {
        try (InputStream in = getAssets().open("app_config.json")) {
            // The whole asset is read before parsing. Every key below is required, because
            // getString and getJSONArray throw JSONException when one is missing.
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            startUrl = json.getString("startUrl");
            fallbackUrl = json.getString("fallbackUrl");
            links = strings(json.getJSONArray("links"));
            loaderConfig = new LoaderConfig(json.getString("loaderType"));
            appConfig = new AppConfig(new UrlRules(rules(json.getJSONArray("ignoredRules")),
                    rules(json.getJSONArray("loginRules"))), json.getString("customCss"));
            urlRegexConfig = new UrlRegexConfig(strings(json.getJSONArray("externalUrlRegex")),
                    strings(json.getJSONArray("internalUrlRegex")));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read app_config.json", e);
        }
    }

    /**
     * Copies a JSON array's elements as strings, in order; an empty array gives an empty list.
     */
    private static ArrayList<String> strings(JSONArray array) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /**
     * Wraps each pattern string of the array in a UrlRule, keeping array order.
     */
    private static ArrayList<UrlRule> rules(JSONArray patterns) throws JSONException {
        ArrayList<UrlRule> rules = new ArrayList<>();
        for (String pattern : strings(patterns)) {
            rules.add(new UrlRule(pattern));
        }
        return rules;
    }
}
