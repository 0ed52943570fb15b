/*
 * Boots the app under Robolectric the way the launcher would and prints its view tree to standard
 * output. start resolves the package's launch intent, adds a url extra when the url system
 * property is set, then builds and sets up that activity. Its content view goes to print, which
 * walks the children depth-first and indents each level by two more spaces.
 */
package com.web2native;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import app.webclient.ModeWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android would and prints its screen: mvn test -Dtest=AppStart [-Durl=...]. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This needs a launcher activity in the manifest; without one, launch is null and the next
        // calls fail.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (System.getProperty("url") != null) {
            launch.putExtra("url", System.getProperty("url"));
        }
        // The activity class comes from the launch intent's component, so the test starts
        // whichever activity the manifest marks as launcher.
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the layout exists before it
        // is printed.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        System.out.println("Started " + type.getName());
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(ViewGroup group, String indent) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            String line = indent + view.getClass().getSimpleName()
                    + (view.getVisibility() == View.VISIBLE ? " shown" : " hidden");
            if (view instanceof WebView) {
                // Any WebView in the tree must carry a ModeWebViewClient, or this cast throws
                // ClassCastException.
                ModeWebViewClient client = (ModeWebViewClient) shadowOf((WebView) view).getWebViewClient();
                line += ", loaded " + shadowOf((WebView) view).getLastLoadedUrl()
                        + ", client ModeWebViewClient mode " + client.getMode();
            } else if (view instanceof ImageButton || view instanceof ProgressBar) {
                // Only image buttons and progress bars get their content description, in quotes,
                // and only when one is set.
                line += view.getContentDescription() != null ? " \"" + view.getContentDescription() + "\"" : "";
            }
            System.out.println(line);
            // WebView is itself a ViewGroup, but the walk does not descend into it.
            if (view instanceof ViewGroup && !(view instanceof WebView)) {
                print((ViewGroup) view, indent + "  ");
            }
        }
    }
}
