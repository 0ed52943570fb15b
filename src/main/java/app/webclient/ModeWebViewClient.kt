/*
 * Routes a WebView's navigation, page-lifecycle, error and auth callbacks by an integer mode, and
 * each mode expects host to be a different object: a ConnectSDKActivity in mode 0, a WebView in
 * mode 1, an ExternalUrlsForLogin in mode 2, an ActivityHolder in mode 3 (page finished), a
 * ContextHolder in mode 4 and a MainActivity in mode 5 and the other values. Clicked URLs pass
 * through shouldOverrideUrlLoading. It either returns false so the WebView loads them, or sends
 * them to intents, custom tabs, deep-link handlers or another activity and returns true. Modes 4
 * and 5 read and write MainActivity's static fields (webView, appConfig, loaders, swipeRefresh,
 * loadingOverlay), so MainActivity must have set them before pages load. In the default branch,
 * shouldOverrideUrlLoading sets injectScripts and onPageFinished clears it, so the share and print
 * overrides are injected once after each handled navigation.
 */
package app.webclient

import common.HttpAuthCredentials
import utils.ExternalLinkHandler
import utils.ListMatcher
import utils.PrintHelper
import regex.RegexMatcher
import components.ActivityHolder
import components.AuthDialogClickListener
import components.ContextHolder
import tabs.CustomTabsBuilder
import tabstyle.ToolbarParams

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.text.InputType
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import com.orufy.connect.ConnectSDKActivity
import com.web2native.ErrorHandlerActivity
import com.web2native.ExternalUrlsForLogin
import com.web2native.MainActivity

import java.net.URISyntaxException

/**
 * host is untyped and is cast with as inside each mode's branch, so a host of the wrong type for
 * the mode throws ClassCastException on the first callback that casts it.
 */
class ModeWebViewClient(val mode: Int, val host: Any?) : WebViewClient() {

    /**
     * Per the WebViewClient contract, true means this client has taken the URL and the WebView
     * will not load it, and false lets the WebView load it in place; each branch's last expression
     * is that result.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return when (mode) {
            0 -> {
                // A null request gives the string "null" here rather than failing.
                val url = request?.url.toString()
                val activity = host as ConnectSDKActivity
                // The link is handed to the static ConnectSDKActivity.webView, not to the view
                // parameter, and handleUrl's result becomes the return value.
                ExternalLinkHandler.handleUrl(ConnectSDKActivity.webView!!, url, activity)
            }

            1 -> {
                // A null view URL becomes the string "null", which fails this check and takes the
                // first branch, where the handler gets the clicked URL.
                if (!view?.url.toString().contains("connect.appbuilder.example")) {
                    // Mode 1 needs the host WebView's context to be an Activity, because it is
                    // cast to one and passed to the link handler.
                    val hostView = host as WebView
                    val clickedUrl = request?.url.toString()
                    val context = hostView.context as Activity
                    ExternalLinkHandler.handleUrl(view!!, clickedUrl, context)
                } else {
                    val clickedUrl = request?.url.toString()
                    // The URL is loaded again by an explicit call on the same view, and returning
                    // true cancels the original navigation so it does not load twice.
                    view?.loadUrl(clickedUrl)
                    true
                }
            }

            2 -> {
                val url = request!!.url.toString()
                val login = host as ExternalUrlsForLogin
                if (url.startsWith("mailto:")) {
                    // A mailto link goes to an email app through ACTION_SENDTO; if starting it
                    // throws, false lets the WebView try the URL itself.
                    try {
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                        login.startActivity(intent)
                        true
                    } catch (ex: Exception) {
                        false
                    }
                } else if (!url.startsWith("http")) {
                    // Any scheme not starting with "http" (this prefix also covers https) goes to
                    // an ACTION_VIEW intent, except the blocked about:blank marker, which is
                    // ignored; the branch then returns true whether or not an app opened.
                    try {
                        if (url != "about:blank#blocked") {
                            Log.d("url123", "1443 ")
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            login.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        // When no app can take the URL, the prefix picks the fallback: blob URLs
                        // are loaded into the login activity's own webView, and other schemes get
                        // a toast.
                        if (url.startsWith("truecallersdk")) {
                            val toast =
                                Toast.makeText(login, "Truecaller app not installed", Toast.LENGTH_LONG)
                            toast.show()
                        } else if (url.startsWith("blob")) {
                            if (url.startsWith("blob")) {
                                login.webView?.loadUrl(url)
                            }
                        } else {
                            val toast =
                                Toast.makeText(login, "App failed to load the url", Toast.LENGTH_LONG)
                            toast.show()
                        }
                        e.printStackTrace()
                    }
                    true
                } else {
                    // Plain http and https pages load inside this WebView.
                    false
                }
            }

            // Mode 3 never takes over a navigation, so every link loads in place.
            3 -> false
            4 -> {
                val url = request!!.url.toString()
                val activity = host as ContextHolder

                // Until MainActivity reports ready, nothing is started but the branch still
                // returns true, so the navigation is dropped.
                if (MainActivity.isReady()) {
                    // URLs containing this redirect pattern are the one case mode 4 lets the
                    // WebView load itself.
                    if (url.contains("google.com/url?q")) {
                        return false
                    } else if (url.startsWith("blob")) {
                        // Blob URLs are sent to MainActivity's static webView instead of the view
                        // that raised them.
                        MainActivity.webView.loadUrl(url)
                    } else if (url.startsWith("intent://") || url.startsWith("rib://")) {
                        try {
                            val context = view!!.context
                            val browserIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            if (browserIntent != null) {
                                // Adding CATEGORY_BROWSABLE and clearing component and selector
                                // means the intent resolves only to activities that accept
                                // browsable links, not to a specific component named inside the
                                // URL.
                                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                                browserIntent.component = null
                                browserIntent.selector = null
                                view.stopLoading()
                                try {
                                    context.startActivity(browserIntent)
                                } catch (ex: ActivityNotFoundException) {
                                    // If no app handles the intent, its browser_fallback_url extra
                                    // is opened instead, and a toast is shown when that extra is
                                    // absent; if the fallback itself finds no app, the outer
                                    // ActivityNotFoundException catch shows the toast.
                                    val fallbackUrl = browserIntent
                                        .getStringExtra("browser_fallback_url")
                                    if (fallbackUrl != null) {
                                        context.startActivity(
                                            Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl))
                                        )
                                    } else {
                                        Toast.makeText(
                                            MainActivity.appContext,
                                            "Issue in opening the app/link",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        } catch (e: URISyntaxException) {
                            Log.e("MainActivity", "Can't resolve intent://", e)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(MainActivity.appContext, "Issue in opening the app/link", Toast.LENGTH_SHORT).show()
                        }
                    } else if (!activity.context.isOpened) {
                        // Any other URL is passed to a new MainActivity as the "url" extra, but
                        // only while the holder's context is not yet marked opened; otherwise the
                        // link is dropped.
                        val intent = Intent(activity.context, MainActivity::class.java)
                        intent.putExtra("url", url)
                        activity.context.startActivity(intent)
                    }
                }
                true
            }

            else -> {
                // request must be non-null here; a null request throws on this line.
                val url = request!!.url.toString()
                // This local host is the URL's host name and shadows the constructor property,
                // which is why the activity below is read through this.host.
                val host = Uri.parse(url).host
                val scheme = Uri.parse(url).scheme
                val activity = this.host as MainActivity
                // The flag is set for every navigation seen in this branch, even ones later
                // dropped or loaded in place, and onPageFinished consumes it to inject the share
                // and print overrides.
                activity.injectScripts = true

                if (MainActivity.isReady()) {
                    // Only the loader matching the configured loaderType is shown, and only once
                    // appReady has been set; onPageFinished hides the circular loader again.
                    if (MainActivity.loaderConfig?.loaderType == "CircularLoader" && MainActivity.appReady != null) {
                        if (MainActivity.circularLoader != null && MainActivity.circularLoader.visibility != View.VISIBLE) {
                            MainActivity.circularLoader.visibility = View.VISIBLE
                        }
                    }
                    if (MainActivity.loaderConfig?.loaderType == "LottieAnimation" && MainActivity.appReady != null) {
                        if (MainActivity.lottieLoader != null && MainActivity.lottieLoader.visibility != View.VISIBLE) {
                            MainActivity.lottieLoader.visibility = View.VISIBLE
                        }
                    }

                    println("Dev : $url")

                    // URLs containing this accounts host skip all routing below and reach the
                    // ExternalUrlsForLogin launch at the end of the branch.
                    if (!url.contains("accounts.google.com")) {
                        val ignoredRules = mutableListOf<String>()
                        val appConfigToCheck = MainActivity.appConfig.urlRules?.ignoredRules
                        appConfigToCheck?.let {
                            it.forEachIndexed { index, urlRule ->
                                ignoredRules.add(urlRule.pattern)
                            }
                        }
                        // With no ignored rules the matcher is not called; otherwise a return of
                        // -1 means no rule matched. A URL that matches an ignored rule skips every
                        // case below and goes to the ExternalUrlsForLogin launch, because every
                        // case inside this block returns.
                        if (ignoredRules.isEmpty() ||
                            ListMatcher.indexOfMatch(url, ignoredRules) == -1
                        ) {
                            // Pages on these two sign-in hosts load inside this WebView.
                            if (host?.contains("appleid.apple.com") == true || host?.contains("m.facebook.com") == true) {
                                return false
                            }
                            if (url.startsWith("tel:")) {
                                // ACTION_DIAL opens the dialer with the number filled in but does
                                // not place the call, so no call permission is needed; the branch
                                // returns true whether or not a dialer exists.
                                val intent = Intent(Intent.ACTION_DIAL)
                                intent.data = Uri.parse(url)
                                try {
                                    activity.startActivity(intent)
                                } catch (ex: ActivityNotFoundException) {
                                    Toast.makeText(activity, "No apps available to handle the request", Toast.LENGTH_LONG).show()
                                }
                                return true
                            } else if (url.startsWith("mailto:")) {
                                // mailto always returns true, even when no email app is installed,
                                // so the WebView never tries to load a mailto URL itself.
                                return try {
                                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                                    activity.startActivity(intent)
                                    true
                                } catch (ex: Exception) {
                                    val toast =
                                        Toast.makeText(
                                            activity,
                                            "No apps available to handle mails",
                                            Toast.LENGTH_LONG
                                        )
                                    toast.show()
                                    true
                                }
                            } else if (url.contains("open-url-in-custom-tab") || url.contains(
                                    "loadIn=customTab"
                                )
                            ) {
                                // The custom-tab markers are matched anywhere in the URL,
                                // including the query string, so a page can ask for a custom tab
                                // by adding a parameter.
                                val builder = CustomTabsBuilder(5, false)
                                // Opaque white toolbar
                                (builder.toolbarParams as ToolbarParams).toolbarColor =
                                    Color.parseColor("#ffffff") or 0xff000000.toInt()
                                val customTabsIntent = builder.build()
                                val uri = Uri.parse(url)
                                val intent = customTabsIntent.intent as Intent
                                // Custom tabs always open in Chrome
                                intent.setPackage("com.android.chrome")
                                intent.data = uri
                                try {
                                    // The start-animation bundle from the builder is passed with
                                    // the intent so the tab opens with the builder's transition.
                                    activity.startActivity(intent, customTabsIntent.startAnimationBundle as Bundle?)
                                } catch (ex: ActivityNotFoundException) {
                                    Toast.makeText(activity, "No apps available to handle the request", Toast.LENGTH_LONG).show()
                                }
                                return true
                            } else if (url.contains("open-url-in-browser") || url.contains("loadIn=defaultBrowser") || scheme!!.contains(
                                    "whatsapp"
                                )
                            ) {
                                return try {
                                    activity.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(url)
                                        )
                                    )
                                    true
                                } catch (e: java.lang.Exception) {
                                    val toast = Toast.makeText(
                                        activity,
                                        "No apps available to handle the request",
                                        Toast.LENGTH_LONG
                                    )
                                    toast.show()
                                    true
                                }
                            } else if (url.startsWith("data:image") || url.startsWith("data:")) {
                                // data: URLs go to the String overload of this method, which this
                                // class does not override, so the base WebViewClient decides, and
                                // its default lets the WebView load them.
                                return shouldOverrideUrlLoading(view, url)
                            } else if (url.startsWith("intent://") || url.startsWith("rib://")) {
                                try {
                                    val context = view!!.context
                                    val browserIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                    if (browserIntent != null) {
                                        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                                        browserIntent.component = null
                                        browserIntent.selector = null
                                        view.stopLoading()
                                        try {
                                            context.startActivity(browserIntent)
                                        } catch (ex: ActivityNotFoundException) {
                                            val fallbackUrl = browserIntent
                                                .getStringExtra("browser_fallback_url")
                                            if (fallbackUrl != null) {
                                                context.startActivity(
                                                    Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl))
                                                )
                                            } else {
                                                Toast.makeText(
                                                    MainActivity.appContext,
                                                    "Issue in opening the app/link",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        }
                                        return true
                                    } else {
                                        return true
                                    }
                                } catch (e: URISyntaxException) {
                                    Log.e("MainActivity", "Can't resolve intent://", e)
                                    return true
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(MainActivity.appContext, "Issue in opening the app/link", Toast.LENGTH_SHORT).show()
                                    return true
                                }
                            } else if (url.contains("w2n://notification-screen")) {
                                MainActivity.notifier.handleNotification(url)
                                return true
                            } else if (url.startsWith("w2n://")) {
                                activity.handleDeepLink(url)
                                return true
                            } else {
                                // For http and https the regex lists decide. A URL that matches
                                // externalUrlRegex skips straight to openInWebView below. A URL
                                // that matches a non-empty internalUrlRegex also goes to
                                // openInWebView. Any other URL returns false and loads in place,
                                // except the two fixed URLs checked below.
                                if (url.startsWith("http")) {
                                    val config = activity.urlRegexConfig
                                    if (!RegexMatcher.matchesAny(url, config.externalUrlRegex)) {
                                        if (config.internalUrlRegex.isNotEmpty() &&
                                            RegexMatcher.matchesAny(
                                                url,
                                                config.internalUrlRegex
                                            )
                                        ) {
                                            config.openInWebView(view, url)
                                            return true
                                        }
                                        // These redirect URLs are always handled in-app
                                        if (url != "https://www.appbuilder.example/api/v1/demo/handleDemoRedirection?requestId=REQUEST_ID&expiryTime=2024-08-03" &&
                                            url != "https://app.customer.example/"
                                        ) {
                                            // Example: a URL matching neither regex list and equal
                                            // to neither fixed URL ends here, so the WebView loads
                                            // it itself.
                                            return false
                                        }
                                    }
                                    // Reached for external-regex matches and for the two fixed
                                    // URLs; both are handed to the config's openInWebView and the
                                    // original navigation is cancelled.
                                    config.openInWebView(view, url)
                                    return true
                                } else {
                                    // Non-http schemes behave as in mode 2: ACTION_VIEW is tried
                                    // unless the URL is the blocked about:blank marker, and the
                                    // branch returns true.
                                    try {
                                        if (url != "about:blank#blocked") {
                                            activity.startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(url)
                                                )
                                            )
                                        }
                                    } catch (e: Exception) {
                                        // The fallback is picked by prefix, as in mode 2, except
                                        // that a blob URL here is passed to handleDeepLink.
                                        if (url.startsWith("truecallersdk")) {
                                            val toast =
                                                Toast.makeText(
                                                    activity,
                                                    "Truecaller app not installed",
                                                    Toast.LENGTH_LONG
                                                )
                                            toast.show()
                                        } else if (url.startsWith("blob")) {
                                            if (url.startsWith("blob")) {
                                                activity.handleDeepLink(url)
                                            }
                                        } else {
                                            val toast =
                                                Toast.makeText(
                                                    activity,
                                                    "App failed to load the url",
                                                    Toast.LENGTH_LONG
                                                )
                                            toast.show()
                                        }
                                        e.printStackTrace()
                                    }
                                    return true
                                }
                            }
                        }
                    }
                    // Reached only for the accounts host or a URL matching an ignored rule. The
                    // URL is passed as the "newurl" extra to ExternalUrlsForLogin, the host type
                    // mode 2 casts to; mode 2's onPageFinished finishes that activity once a login
                    // rule matches.
                    val intent = Intent(activity.applicationContext, ExternalUrlsForLogin::class.java)
                    intent.putExtra("newurl", url)
                    activity.startActivity(intent)
                }
                true
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (mode) {
            // Mode 1 does nothing on page start, not even the base call.
            1 -> {}

            4 -> {
                super.onPageStarted(view, url, favicon)
                val activity = host as ContextHolder
                // The redirect-pattern URL mode 4 lets load in place is excluded here too, so it
                // does not start MainActivity.
                if (url.contains("google.com/url?q")) {
                    return
                }
                // On every other page start, MainActivity is launched while the holder's context
                // is not marked opened. It gets view.url, the view's current URL, not the url
                // argument.
                if (!activity.context.isOpened) {
                    val intent = Intent(activity.context, MainActivity::class.java)
                    intent.putExtra("url", view.url)
                    activity.context.startActivity(intent)
                }
            }

            5 -> {
                super.onPageStarted(view, url, favicon)
                // loadingStarted is raised on each page start, and pull-to-refresh is disabled
                // while the page loads.
                MainActivity.loadingStarted = true
                if (MainActivity.webView.url != null) {
                    println("the value is false " + false)
                }
                MainActivity.swipeRefresh.isEnabled = false
            }

            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        when (mode) {
            2 -> {
                if (url != null) {
                    val activity = host as ExternalUrlsForLogin
                    val loginRules = mutableListOf<String>()
                    // Login rule patterns are collected on each page finish. A rule with a null
                    // pattern throws here, and with no rules the activity is never finished by
                    // this check.
                    val appConfigToCheck = MainActivity.appConfig.urlRules?.loginRules
                    appConfigToCheck?.let {
                        it.forEachIndexed { index, urlRule ->
                            loginRules.add(urlRule.pattern!!)
                        }
                    }
                    if (loginRules.isNotEmpty()) {
                        if (ListMatcher.indexOfMatch(url, loginRules) != -1) {
                            // Finishing the activity once a page matches a login rule returns the
                            // user to the screen that launched it.
                            activity.finish()
                        }
                    }
                }
            }

            3 -> {
                val activity = host as ActivityHolder
                // The print service lookup uses a safe cast, so if the service is missing nothing
                // is printed. Otherwise the page that just finished loading is printed with
                // default attributes and a job name from PrintHelper.
                val printManager = (activity.activity as Context).getSystemService(Context.PRINT_SERVICE) as? PrintManager
                printManager?.let {
                    val jobName = PrintHelper.getJobName(activity.activity)
                    val printAdapter: PrintDocumentAdapter = view.createPrintDocumentAdapter(jobName)
                    it.print(
                        jobName, printAdapter,
                        PrintAttributes.Builder().build()
                    )
                }
            }

            5 -> {
                super.onPageFinished(view, url)
                println(url)
                if (MainActivity.loaderConfig != null && MainActivity.circularLoader != null && MainActivity.loaderConfig?.loaderType == "CircularLoader") {
                    // Only the circular loader is hidden here; shouldOverrideUrlLoading can also
                    // show the Lottie loader.
                    MainActivity.circularLoader.visibility = View.GONE
                }
                // url must be non-null in mode 5. A finished page whose URL contains a login or
                // token-response marker is treated as a failed session: the overlay is removed and
                // fallbackUrl is loaded instead.
                if (url!!.contains("ret=login") || (url.contains("response_type=token"))) {
                    if (MainActivity.loadingOverlay != null) {
                        MainActivity.loadingOverlay?.visibility = View.GONE
                        MainActivity.rootLayout.removeView(MainActivity.loadingOverlay)
                        // Setting the overlay to null after removing it makes the null check above
                        // skip the removal on later login-marker pages.
                        MainActivity.loadingOverlay = null
                    }
                    view.loadUrl(MainActivity.fallbackUrl)
                } else {
                    // pageLoaded is raised only for pages without the login markers, and the CSS
                    // and script injection below runs only for those pages.
                    MainActivity.pageLoaded = true
                    val activity = host as MainActivity
                    try {
                        val customCss = MainActivity.appConfig.customCss
                        // The CSS is Base64 encoded so quotes, backslashes and newlines in it
                        // cannot break the JavaScript string literal, and window.atob decodes it
                        // in the page, where TextDecoder reads its bytes as UTF-8. NO_WRAP keeps
                        // it on one line. For example, "a{}" becomes "YXt9".
                        if (customCss != "") {
                            val encoded: String =
                                Base64.encodeToString(customCss.toByteArray(), Base64.NO_WRAP)
                            // The style element is appended to the page head on every finished
                            // page that reaches this point, so a page that finishes loading more
                            // than once gets the CSS added again.
                            MainActivity.webView.loadUrl("javascript:(function() {" +
                                    "var parent = document.getElementsByTagName('head').item(0);" +
                                    "var style = document.createElement('style');" +
                                    "style.type = 'text/css';" +
                                    "style.innerHTML = new TextDecoder().decode(Uint8Array.from(window.atob('" + encoded + "'), c => c.charCodeAt(0)));" +
                                    "parent.appendChild(style)" +
                                    "})()",
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // injectScripts is cleared after injection, so the overrides run once per
                    // navigation that passed through shouldOverrideUrlLoading's default branch,
                    // not on every page finish.
                    if (activity.injectScripts) {
                        // navigator.share is replaced so a page's share call is sent as a JSON
                        // string to the native webShareWrapper. If the native interface or the
                        // method is missing, the call does nothing, and an error while assigning
                        // is only logged to the console.
                        MainActivity.webView.evaluateJavascript(
                            "(function() {" +
                                    "  try {" +
                                    "    navigator.share = function (data) {" +
                                    "      if (window.WebToNativeInterface && window.WebToNativeInterface.webShareWrapper) {" +
                                    "        window.WebToNativeInterface.webShareWrapper(JSON.stringify(data));" +
                                    "      }" +
                                    "    };" +
                                    "  } catch (e) {console.log(e);}" +
                                    "})();", null
                        )
                        // window.print is replaced so the page's print button calls the native
                        // createWebPagePrint, and any error from it is swallowed.
                        MainActivity.webView.evaluateJavascript(
                            "window.print = function () {" +
                                    "  try{if(window.WebToNativeInterface.createWebPagePrint){window.WebToNativeInterface.createWebPagePrint()}}catch(e){}" +
                                    "};", null
                        )
                        activity.injectScripts = false
                    }

                    MainActivity.swipeRefresh.setRefreshing(false)
                    // flush writes the cookies held in memory to persistent storage, so the
                    // session cookies from the finished page survive the app being stopped.
                    CookieManager.getInstance().flush()
                }
            }

            else -> super.onPageFinished(view, url)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // In mode 5, this older error callback only logs; mode 5's navigation is sent to the error
        // screen by the overload below.
        when (mode) {
            5 -> {
                println("Dev : System Load Error")
            }

            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        when (mode) {
            4 -> super.onReceivedError(view, request, error)
            5 -> {
                println("Dev : System Load Error")
                // Mode 5 opens ErrorHandlerActivity for any failing request, whether it is the
                // main page or a subresource. REORDER_TO_FRONT brings an existing instance of that
                // activity forward instead of starting another.
                val intent = Intent(host as MainActivity, ErrorHandlerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                (host as MainActivity).startActivity(intent)
            }

            else -> super.onReceivedError(view, request, error)
        }
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler,
        host: String?,
        realm: String?
    ) {
        when (mode) {
            5 -> {
                // The credentials wrapper holds both the view and the auth handler, and both
                // dialog buttons get the same wrapper, so either button can answer the pending
                // request; the WebView's load waits until the handler is told to proceed or
                // cancel.
                val auth = HttpAuthCredentials(view, handler)
                val alert = AlertDialog.Builder(view?.context)
                alert.setTitle("Authentication Required")
                alert.setMessage("Enter your credentials")

                val username = EditText(view?.context).apply {
                    hint = "Username"
                }

                val password = EditText(view?.context).apply {
                    hint = "Password"
                    // Combining the text class with the password variation masks the typed
                    // characters.
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // setMargins takes pixels, so the 40-pixel side margins look narrower on
                    // denser screens.
                    setMargins(40, 0, 40, 0)
                }

                val layout = LinearLayout(view?.context).apply {
                    orientation = LinearLayout.VERTICAL
                }

                layout.addView(username, layoutParams)
                layout.addView(password, layoutParams)

                alert.setView(layout)

                alert.setPositiveButton(
                    "OK",
                    AuthDialogClickListener(
                        username,
                        password,
                        auth
                    )
                )

                alert.setNegativeButton(
                    "Cancel",
                    AuthCancelListener(2, auth)
                )
                alert.show()

            }

            else -> super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (mode) {
            5 -> {
                // Both branches run the base implementation, whose default cancels the load on any
                // SSL error.
                super.onReceivedSslError(view, handler, error)
            }

            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        when (mode) {
            5 -> {
                super.onLoadResource(view, url)
                // MainActivity.isReady is called once per loaded resource in mode 5, and its
                // result is not used here.
                MainActivity.isReady()
            }

            else -> super.onLoadResource(view, url)
        }
    }



    private fun handleIcon(view: WebView, url: String, favicon: Bitmap) {
    }

}
