// Stand-in for the work-scheduling library's foreground-info task.
package foreground;

import android.content.Context;
import futures.SettableResult;
import java.util.UUID;
import model.WorkItem;
import work.ForegroundNotifier;

public class ForegroundTask {
    public static String TAG = "ForegroundTask";
    public final SettableResult future;
    public final WorkItem spec;
    public final ForegroundNotifier notifier;
    public final Context context;
    public final Wrapper workerWrapper;

    public static final class Params {
        public final UUID id;

        public Params(UUID id) {
            this.id = id;
        }
    }

    public static final class Wrapper {
        public final Params params;

        public Wrapper(Params params) {
            this.params = params;
        }
    }

    public ForegroundTask(SettableResult future, WorkItem spec, ForegroundNotifier notifier,
            Context context, Wrapper workerWrapper) {
        this.future = future;
        this.spec = spec;
        this.notifier = notifier;
        this.context = context;
        this.workerWrapper = workerWrapper;
    }
}
