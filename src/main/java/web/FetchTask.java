/*
 * Downloads a URL over HttpURLConnection on whichever thread runs the task. It writes the response
 * body to a named file under the activity's files directory, replacing any file already there.
 */
package web;

import android.app.Activity;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Downloads url into fileName in the activity's files directory. */
public class FetchTask implements Runnable {
    private final String url;
    private final Activity activity;
    private final String fileName;

    public FetchTask(String url, Activity activity, String fileName, Object unused, Object unused2) {
        this.url = url;
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                Files.copy(in, new File(activity.getFilesDir(), fileName).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            } finally {
                // Placed in finally so the connection is released even when reading or writing
                // throws.
                connection.disconnect();
            }
        } catch (IOException e) {
            // Failures, including an HTTP error status that makes getInputStream throw, are only
            // logged, so the caller gets no signal either way.
            Log.e("FetchTask", "Download failed: " + url, e);
        }
    }
}
