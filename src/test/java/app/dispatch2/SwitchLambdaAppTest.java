/*
 * Checks SwitchLambda cases through the activities that use them, with each activity built and set
 * up by Robolectric. A fresh MainActivity is started before each test. Other screens are started
 * from it by start, which passes a url extra. Each test triggers a case through the UI or an
 * activity callback. It then reads back the effect on the shared static web view, the activity
 * result, the pending started intents or the finishing state.
 */
package app.dispatch2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import com.orufy.connect.ConnectSDKActivity;
import com.web2native.ErrorHandlerActivity;
import com.web2native.MainActivity;
import com.web2native.onboarding.OnboardingActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The app's cases of SwitchLambda, run in its started activities. */
@RunWith(RobolectricTestRunner.class)
public class SwitchLambdaAppTest {
    /**
     * Rebuilt before every test, so no activity state carries over from one test to the next
     * through this field.
     */
    private MainActivity main;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Uses main as the intent's context and fixes the url extra so every started screen has a page
     * to open; setup drives the activity through create, start and resume before it is returned.
     */
    private <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(main, type).putExtra("url", "https://www.example.test/start");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void case1PickedUriOrNullReachesChooserCallback() {
        ShadowActivity connect = shadowOf(start(ConnectSDKActivity.class));
        // Starts as a non-null marker so a later assertNull proves the callback really ran with
        // null, not that it was never called.
        Object[] got = {"unanswered"};
        ValueCallback<Uri[]> callback = value -> got[0] = value;
        WebView web = ConnectSDKActivity.webView;
        // Passing null file-chooser params still makes the activity start a picker for a result,
        // which the next line takes from the shadow.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
        Intent picker = connect.getNextStartedActivityForResult().intent;
        Uri file = Uri.parse("content://files/report.pdf");
        connect.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[] {file}, (Uri[]) got[0]);
        // The same picker intent is answered a second time with a cancel and no data; the callback
        // is called again and overwrites the array with null.
        connect.receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(got[0]);
    }

    @Test
    public void case2ReturnsSharedWebView() {
        // Case 2 ignores the activity it is invoked with and returns the web view captured at
        // construction.
        assertSame(MainActivity.webView, new SwitchLambda(2, MainActivity.webView).invoke(main));
    }

    @Test
    public void case7RetriesOnceWhenOnlineThenCloses() {
        ErrorHandlerActivity error = start(ErrorHandlerActivity.class);
        // The content frame's first child is the error layout; its child at index 1 is the button
        // clicked below.
        ViewGroup layout = (ViewGroup) ((ViewGroup) error.findViewById(android.R.id.content)).getChildAt(0);
        ConnectivityManager cm = error.getSystemService(ConnectivityManager.class);
        // Saved so connectivity can be restored after the offline click.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network the click leaves the reload count at zero.
        layout.getChildAt(1).performClick();
        assertEquals(0, shadowOf(MainActivity.webView).getReloadInvocations());
        shadowOf(cm).setActiveNetworkInfo(online);
        layout.getChildAt(1).performClick();
        // Two clicks while online still give one reload, so only the first click reloads.
        layout.getChildAt(1).performClick();
        assertEquals(1, shadowOf(MainActivity.webView).getReloadInvocations());
        assertFalse(error.isFinishing());
        // The activity finishes only after 100 ms of main-looper time has passed, not right after
        // the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(error.isFinishing());
    }

    @Test
    public void case25LoadsRedirectSharesWebViewFinishesOk() {
        OnboardingActivity onboarding = start(OnboardingActivity.class);
        // Case 25 receives the redirect URL, loads it in the onboarding web view, publishes that
        // view as MainActivity.webView and finishes with RESULT_OK.
        new SwitchLambda(25, onboarding).invoke("https://www.example.test/welcome");
        assertEquals("https://www.example.test/welcome", shadowOf(onboarding.webView).getLastLoadedUrl());
        assertSame(onboarding.webView, MainActivity.webView);
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).getResultCode());
        assertTrue(onboarding.isFinishing());
    }
}
