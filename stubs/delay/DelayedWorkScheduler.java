// Stand-in for the work-scheduling library's delayed-work scheduler.
package delay;

import model.WorkItem;

public class DelayedWorkScheduler {
    public static String TAG = "DelayedWorkScheduler";
    public final Delegate delegate;

    public interface Delegate {
        void schedule(WorkItem item);
    }

    public DelayedWorkScheduler(Delegate delegate) {
        this.delegate = delegate;
    }
}
