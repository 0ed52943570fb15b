// Stand-in for the work-scheduling library's logger.
package work;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger SHARED = new WorkLogger(Log.DEBUG);
    public int minLevel;

    public WorkLogger(int minLevel) {
        this.minLevel = minLevel;
    }

    public static WorkLogger get() {
        return SHARED;
    }

    public void log(String tag, String message) {
        if (minLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void warn(String tag, String message) {
        if (minLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public void error(String tag, String message, Throwable t) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message, t);
        }
    }
}
