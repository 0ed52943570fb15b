// Stand-in for the compatibility library's activity-recreation lifecycle tracker.
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Tracks the latest activity seen by any lifecycle event; a destroyed one is forgotten. */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object latestActivity;

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
        latestActivity = a;
    }

    @Override
    public void onActivityStarted(Activity a) {
        latestActivity = a;
    }

    @Override
    public void onActivityResumed(Activity a) {
        latestActivity = a;
    }

    @Override
    public void onActivityPaused(Activity a) {
        latestActivity = a;
    }

    @Override
    public void onActivityStopped(Activity a) {
        latestActivity = a;
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
        latestActivity = a;
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (latestActivity == a) {
            latestActivity = null;
        }
    }
}
