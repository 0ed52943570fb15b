/*
 * Drives the web view client of a running MainActivity through shouldOverrideUrlLoading and the
 * page, auth and error callbacks. Outcomes are read from the shadows: started intents, the last
 * loaded URL or script, toasts and dialogs. Other tests build ModeWebViewClient in modes 0, 1, 2
 * and 4, directly or through the activity that installs it, and check how each mode routes links.
 * The page-facing tests call the JavaScript interface that the page sees. A custom WebView shadow
 * records print requests.
 */
package app.webclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.orufy.connect.ConnectSDKActivity;
import com.web2native.ErrorHandlerActivity;
import com.web2native.ExternalUrlsForLogin;
import com.web2native.MainActivity;
import com.web2native.WebToNativeInterface;

import components.ContextHolder;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import tabs.CustomTabsBuilder;

@RunWith(RobolectricTestRunner.class)
public class ModeWebViewClientTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private WebView web;
    private WebViewClient client;

    @Before
    public void startApp() {
        // The controller is kept so tests can pause and resume MainActivity later.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        web = MainActivity.webView;
        // The client under test is the one MainActivity installed on its static web view during
        // setup.
        client = shadowOf(web).getWebViewClient();
    }

    private static WebResourceRequest request(String url) {
        // Every method of the proxy returns the parsed Uri, so getUrl gives back the given url.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    private boolean go(String url) {
        // A true result means the client handled the URL itself, while false lets the WebView load
        // it.
        return client.shouldOverrideUrlLoading(web, request(url));
    }

    private Intent next() {
        // Pops the oldest intent started from main, or null when none is left.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void noApps() {
        // From here on Robolectric throws ActivityNotFoundException for intents no installed
        // activity resolves, so the client's no-app branch runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private String loaded() {
        // The most recent URL passed to loadUrl, including javascript: URLs.
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void telOpensDialerAndMailtoOpensMailApp() {
        // A tel link is consumed and opens the dialer with the same data.
        assertTrue(go("tel:5550100"));
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());
        assertTrue(go("mailto:help@example.test"));
        assertEquals(Intent.ACTION_SENDTO, next().getAction());
        noApps();
        // With no apps both links are still consumed; the mail failure shows its own toast text.
        assertTrue(go("tel:5550100"));
        assertTrue(go("mailto:help@example.test"));
        assertEquals("No apps available to handle mails", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customTabOpensChromeWithWhiteToolbar() {
        // The loadIn=customTab query sends the full URL to a custom tab intent pinned to one
        // browser package, with a white toolbar and a session extra.
        assertTrue(go("https://www.example.test/terms?loadIn=customTab"));
        Intent tab = next();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://www.example.test/terms?loadIn=customTab", tab.getDataString());
        assertEquals(Color.WHITE, tab.getIntExtra(CustomTabsBuilder.EXTRA_TOOLBAR_COLOR, 0));
        assertTrue(tab.hasExtra(CustomTabsBuilder.EXTRA_SESSION));
        noApps();
        // Even when nothing can show the tab, the URL is still consumed and never falls back to
        // loading in place.
        assertTrue(go("https://www.example.test/terms?loadIn=customTab"));
    }

    @Test
    public void browserLinksGoToAnotherApp() {
        assertTrue(go("https://www.example.test/x?loadIn=defaultBrowser"));
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        noApps();
        // Unknown schemes go to other apps; with none available a generic toast is shown.
        assertTrue(go("whatsapp://send?text=hi"));
        assertEquals("No apps available to handle the request", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dataUrlsLoadInPlace() {
        // data: URLs return false, so the WebView renders them itself and nothing is started.
        assertFalse(go("data:text/html,hi"));
        assertNull(next());
    }

    @Test
    public void intentUrlsReachBrowsableAppsOnly() {
        String url = "intent://scan/#Intent;scheme=zxing;component=com.example.scanner/.Scan;end";
        // The intent URL's component is dropped and the browsable category added, so only
        // browsable apps can receive it; mode 4 does the same.
        assertTrue(go(url));
        Intent started = next();
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(started.getComponent());
        ModeWebViewClient mode4 = new ModeWebViewClient(4, new ContextHolder(main));
        assertTrue(mode4.shouldOverrideUrlLoading(web, request(url)));
        assertTrue(next().hasCategory(Intent.CATEGORY_BROWSABLE));
        noApps();
        assertTrue(go(url));
        assertEquals("Issue in opening the app/link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void w2nLinksOpenPagesOfTheSite() {
        assertTrue(go("w2n://notification-screen?id=7"));
        // w2n links are rewritten onto the site's own base URL, keeping path and query, and loaded
        // in place.
        assertEquals("https://www.example.test/notification-screen?id=7", loaded());
        assertTrue(go("w2n://orders/7"));
        assertEquals("https://www.example.test/orders/7", loaded());
    }

    @Test
    public void regexRulesLoadExternalAndInternalUrlsInApp() {
        // Some external hosts are loaded in the web view by the client, which then returns true;
        // the site's own page returns false to load normally.
        assertTrue(go("https://partner.example.test/deal"));
        assertEquals("https://partner.example.test/deal", loaded());
        assertTrue(go("https://blog.example.test/post"));
        assertEquals("https://blog.example.test/post", loaded());
        assertFalse(go("https://www.example.test/about"));
    }

    @Test
    public void signInPagesOpenExternalUrlsForLogin() {
        for (String url : new String[] {"https://accounts.google.com/signin", "https://login.example.test/sso"}) {
            // Sign-in URLs open ExternalUrlsForLogin with the target in the newurl extra.
            assertTrue(go(url));
            Intent login = next();
            assertEquals(ExternalUrlsForLogin.class.getName(), login.getComponent().getClassName());
            assertEquals(url, login.getStringExtra("newurl"));
        }
    }

    @Test
    public void navigationBeforeReadyIsDropped() {
        // With appReady null every link is consumed and nothing is started.
        MainActivity.appReady = null;
        assertTrue(go("tel:5550100"));
        assertNull(next());
    }

    @Test
    public void pageLoadShowsLoaderThenFinishInjectsCssAndScriptsOnce() {
        // Page start turns off pull-to-refresh, and the loader shows while the page is loading.
        client.onPageStarted(web, "https://www.example.test/about", null);
        assertFalse(MainActivity.swipeRefresh.isEnabled());
        assertFalse(go("https://www.example.test/about"));
        assertEquals(View.VISIBLE, MainActivity.circularLoader.getVisibility());
        MainActivity.swipeRefresh.setRefreshing(true);
        client.onPageFinished(web, "https://www.example.test/about");
        assertEquals(View.GONE, MainActivity.circularLoader.getVisibility());
        // Page finish injects CSS through a javascript: URL using window.atob, then evaluates a
        // script beginning with window.print.
        assertTrue(loaded().contains("window.atob('Ym9keXttYXJnaW46MH0=')"));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("window.print"));
        // The injectScripts flag is cleared after the first finish, so later page loads skip the
        // injection.
        assertFalse(main.injectScripts);
        assertFalse(MainActivity.swipeRefresh.isRefreshing());
    }

    @Test
    public void loginPageRemovesOverlayAndLoadsFallback() {
        View overlay = new View(main);
        MainActivity.rootLayout.addView(overlay);
        MainActivity.loadingOverlay = overlay;
        // A finished URL with ret=login detaches and clears the overlay, then loads the fallback
        // URL.
        client.onPageFinished(web, "https://www.example.test/?ret=login");
        assertNull(overlay.getParent());
        assertNull(MainActivity.loadingOverlay);
        assertEquals(MainActivity.fallbackUrl, loaded());
    }

    @Test
    public void mode4OpensMainActivityUnlessItIsShowing() {
        ModeWebViewClient mode4 = new ModeWebViewClient(4, new ContextHolder(main));
        // Paused, MainActivity is not showing, so mode 4 starts it with the link in the url extra.
        controller.pause();
        assertTrue(mode4.shouldOverrideUrlLoading(web, request("https://www.example.test/offer")));
        Intent open = next();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://www.example.test/offer", open.getStringExtra("url"));
        mode4.onPageStarted(web, "https://www.example.test/offer", null);
        // Page start in mode 4 also reopens MainActivity, passing the web view's current URL.
        assertEquals(web.getUrl(), next().getStringExtra("url"));
        controller.resume();
        // Once resumed, MainActivity is showing and nothing is started.
        mode4.onPageStarted(web, "https://www.example.test/offer", null);
        assertNull(next());
    }

    @Test
    public void mode2HandsOtherSchemesToAppsAndFinishesOnLoginRule() {
        Intent intent = new Intent(main, ExternalUrlsForLogin.class).putExtra("newurl", "https://login.example.test/sso");
        ExternalUrlsForLogin login = Robolectric.buildActivity(ExternalUrlsForLogin.class, intent).setup().get();
        assertEquals("https://login.example.test/sso", shadowOf(login.webView).getLastLoadedUrl());
        WebViewClient mode2 = shadowOf(login.webView).getWebViewClient();
        // Mode 2 hands mail and sms links to other apps and lets https load in place.
        assertTrue(mode2.shouldOverrideUrlLoading(login.webView, request("mailto:help@example.test")));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(login).getNextStartedActivity().getAction());
        assertTrue(mode2.shouldOverrideUrlLoading(login.webView, request("sms:5550100")));
        assertEquals(Intent.ACTION_VIEW, shadowOf(login).getNextStartedActivity().getAction());
        assertFalse(mode2.shouldOverrideUrlLoading(login.webView, request("https://login.example.test/next")));
        mode2.onPageFinished(login.webView, "https://login.example.test/next");
        assertFalse(login.isFinishing());
        // Only a finished page matching the login rule closes the login screen; the earlier
        // login-host page leaves it open.
        mode2.onPageFinished(login.webView, "https://www.example.test/account");
        assertTrue(login.isFinishing());
    }

    @Test
    public void mode0LetsWebLinksLoadAndHandsOthersToApps() {
        Intent intent = new Intent(main, ConnectSDKActivity.class).putExtra("url", "https://connect.appbuilder.example/");
        ConnectSDKActivity connect = Robolectric.buildActivity(ConnectSDKActivity.class, intent).setup().get();
        WebViewClient mode0 = shadowOf(ConnectSDKActivity.webView).getWebViewClient();
        // Mode 0 lets web links load and passes other schemes to an app with their data unchanged.
        assertFalse(mode0.shouldOverrideUrlLoading(ConnectSDKActivity.webView, request("https://connect.appbuilder.example/a")));
        assertTrue(mode0.shouldOverrideUrlLoading(ConnectSDKActivity.webView, request("upi://pay?pa=shop")));
        assertEquals("upi://pay?pa=shop", shadowOf(connect).getNextStartedActivity().getDataString());
    }

    @Test
    public void mode1LoadsConnectLinksInPlaceAndHandsOthersOn() {
        WebView host = new WebView(main);
        host.loadUrl("https://www.example.test/");
        WebView popup = new WebView(main);
        ModeWebViewClient mode1 = new ModeWebViewClient(1, host);
        popup.loadUrl("https://connect.appbuilder.example/start");
        // While the popup shows a connect page, mode 1 loads the next connect link in the popup
        // itself and returns true.
        assertTrue(mode1.shouldOverrideUrlLoading(popup, request("https://connect.appbuilder.example/next")));
        assertEquals("https://connect.appbuilder.example/next", shadowOf(popup).getLastLoadedUrl());
        popup.loadUrl("https://www.example.test/page");
        // Once the popup has left the connect host, web links fall back to normal loading.
        assertFalse(mode1.shouldOverrideUrlLoading(popup, request("https://www.example.test/other")));
        assertTrue(mode1.shouldOverrideUrlLoading(popup, request("upi://pay?pa=shop")));
        // The popup was built with main as its context, so the app intent shows up among main's
        // started activities.
        assertEquals("upi://pay?pa=shop", next().getDataString());
    }

    private WebToNativeInterface page() {
        // The bridge object the page reaches under the name WebToNativeInterface.
        return (WebToNativeInterface) shadowOf(web).getJavascriptInterface("WebToNativeInterface");
    }

    @Test
    public void pageShareOpensTheShareSheet() throws Exception {
        // The share JSON's title, text and url fields feed a text share wrapped in a chooser.
        page().webShareWrapper("{\"title\":\"Deal\",\"text\":\"Look\",\"url\":\"https://www.example.test/deal\"}");
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text and the URL are joined with a newline, and the title becomes the subject.
        assertEquals("Look\nhttps://www.example.test/deal", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Deal", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** Once pagesLoad is set, new WebViews load pages; the device's print adapter, which Robolectric's WebView lacks. */
    @Implements(WebView.class)
    public static class PrintableWebView extends ShadowWebView {
        /**
         * Static so a test can read what the shadow recorded; nothing resets these fields between
         * tests.
         */
        static String jobName;
        static String printedUrl;
        static boolean pagesLoad;

        {
            // Runs once for each new shadow, so only web views created after pagesLoad is set
            // report page loads to their client.
            if (pagesLoad) {
                performSuccessfulPageLoadClientCallbacks();
            }
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String name) {
            // Records the job name and the page shown at the moment printing starts.
            jobName = name;
            printedUrl = getLastLoadedUrl();
            // The adapter does nothing on layout or write; only its creation is checked.
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes old, PrintAttributes attributes, CancellationSignal signal,
                        LayoutResultCallback callback, Bundle extras) {
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal,
                        WriteResultCallback callback) {
                }
            };
        }
    }

    @Test
    @Config(shadows = PrintableWebView.class)
    public void pagePrintPrintsTheShownPage() {
        // Set before printing so the web view that prints reports loaded pages.
        PrintableWebView.pagesLoad = true;
        page().createWebPagePrint();
        // Printing is posted to the main looper, so it must be idled before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        // The job name is the activity title with " Document" appended.
        assertEquals(main.getTitle() + " Document", PrintableWebView.jobName);
        assertEquals(web.getUrl(), PrintableWebView.printedUrl);
        assertFalse(ShadowLog.getLogsForTag("PrintManager").isEmpty());
    }

    @Test
    public void authDialogProceedsOrCancels() {
        StringBuilder answers = new StringBuilder();
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                answers.append(username).append(':').append(password).append(' ');
            }

            @Override
            public void cancel() {
                answers.append("cancel");
            }
        };
        client.onReceivedHttpAuthRequest(web, handler, "www.example.test", "staff");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's view holds the username field at index 0 and the password field at index 1.
        ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(0)).setText("ann");
        ((EditText) fields.getChildAt(1)).setText("secret");
        // OK passes the typed pair to proceed; on a second request Cancel calls cancel, giving
        // "ann:secret cancel".
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        client.onReceivedHttpAuthRequest(web, handler, "www.example.test", "staff");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ann:secret cancel", answers.toString());
    }

    @Test
    public void loadErrorShowsErrorScreen() {
        WebResourceError error = new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        };
        // A failed main-frame load brings up ErrorHandlerActivity with REORDER_TO_FRONT, so an
        // existing error screen is reused instead of a new one being stacked.
        client.onReceivedError(web, request("https://www.example.test/"), error);
        Intent shown = next();
        assertEquals(ErrorHandlerActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue((shown.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }
}
