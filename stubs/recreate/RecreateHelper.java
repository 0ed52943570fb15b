// Stand-in for the compatibility library's activity-recreation helper.
package recreate;

import android.os.IBinder;
import java.lang.reflect.Method;

public final class RecreateHelper {
    public static Method performStopMethod = find(IBinder.class, boolean.class, String.class);
    public static Method stopMethodFallback = find(IBinder.class, boolean.class);

    /** The activity thread's performStopActivity with these parameters, or null. */
    private static Method find(Class<?>... params) {
        try {
            Method m = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", params);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
