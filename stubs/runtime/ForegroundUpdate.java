// Stand-in for the work-scheduling library's foreground-notification update.
package runtime;

import android.app.NotificationManager;
import android.content.Context;
import foreground.ForegroundUpdater;
import futures.SettableResult;
import java.util.UUID;
import work.ForegroundInfo;

public class ForegroundUpdate implements Runnable {
    private final ForegroundUpdater updater;
    private final SettableResult result;
    private final UUID workId;
    private final ForegroundInfo info;
    private final Context context;

    public ForegroundUpdate(ForegroundUpdater updater, SettableResult result, UUID workId,
            ForegroundInfo info, Context context) {
        this.updater = updater;
        this.result = result;
        this.workId = workId;
        this.info = info;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Only posts the notification, whereas the work-scheduling library also checks that
            // the work is still running and moves it to the foreground.
            manager.notify(workId.toString(), info.notificationId, info.notification);
            updater.shown.put(workId, info);
            result.set(null);
        } catch (Throwable t) {
            result.setException(t);
        }
    }
}
