// Stand-in for the work-scheduling library's foreground updater.
package foreground;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import work.ForegroundInfo;
import work.ForegroundNotifier;

public class ForegroundUpdater implements ForegroundNotifier {
    public final Executor taskExecutor;
    public final Map<UUID, ForegroundInfo> shown = new ConcurrentHashMap<>();

    public ForegroundUpdater(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
