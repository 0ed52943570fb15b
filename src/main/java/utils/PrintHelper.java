/*
 * Names a print job after the activity's title, so a title of Notes gives "Notes Document".
 */
package utils;

import android.app.Activity;

public final class PrintHelper {
    private PrintHelper() {
    }

    public static String getJobName(Activity activity) {
        return activity.getTitle() + " Document";
    }
}
