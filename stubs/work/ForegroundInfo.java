// Stand-in for the work-scheduling library's foreground notification info.
package work;

import android.app.Notification;

public class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;

    public ForegroundInfo(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
