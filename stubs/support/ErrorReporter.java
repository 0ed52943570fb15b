// Stand-in for the task library's error reporter.
package support;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Exception e) {
        Log.w("ErrorReporter", "Task failed", e);
    }
}
