// Stand-in for the work-scheduling library's worker runner.
package worker;

import futures.SettableResult;
import listenable.FutureSource;
import model.WorkItem;
import work.ListenableWorkerResult;

public class WorkerRunner {
    public static String TAG = "WorkerRunner";
    public final SettableResult resultFuture;
    public final WorkItem spec;
    public final Worker worker;
    public ListenableWorkerResult result;
    public boolean finished;
    public boolean succeeded;

    public interface Worker {
        FutureSource startWork();
    }

    public WorkerRunner(SettableResult resultFuture, WorkItem spec, Worker worker) {
        this.resultFuture = resultFuture;
        this.spec = spec;
        this.worker = worker;
    }

    /** Finishes once from result (unset = failure) and cancels a still-pending future. */
    public synchronized void cleanup() {
        if (!finished) {
            finished = true;
            succeeded = result != null && result.success;
            resultFuture.cancel(true);
        }
    }
}
