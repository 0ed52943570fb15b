// Stand-in for the coroutine library's parallelism-limited dispatcher.
package limits;

import coroutines.EventLoop;
import java.util.ArrayDeque;

public class LimitedLoop {
    public final EventLoop target;
    private final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int workers;

    public LimitedLoop(EventLoop target, int parallelism) {
        this.target = target;
        this.parallelism = parallelism;
    }

    /**
     * Only queues; the library also dispatches a worker.
     */
    public synchronized void add(Runnable task) {
        queue.add(task);
    }

    /** Takes a free worker slot, if any; its holder then drains the queue. */
    public synchronized boolean claimWorker() {
        return workers < parallelism && ++workers > 0;
    }

    /** The next task, or null after freeing the caller's worker slot. */
    public synchronized Runnable nextTask() {
        Runnable next = queue.poll();
        if (next == null && workers > 0) {
            workers--;
        }
        return next;
    }
}
