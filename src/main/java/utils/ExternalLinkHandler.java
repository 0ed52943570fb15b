package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

public final class ExternalLinkHandler {
    private ExternalLinkHandler() {
    }

    /** False for an http(s) URL, which the WebView loads; any other URL goes to another app. */
    public static boolean handleUrl(WebView view, String url, Activity activity) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "App failed to load the url", Toast.LENGTH_LONG).show();
        }
        return true;
    }
}
