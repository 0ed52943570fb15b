// Stand-in for the task library's serial executor hold.
package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class Releasable {
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> waiting = new ArrayDeque<>();
    private final Executor executor;
    private boolean held;

    public Releasable(Executor executor) {
        this.executor = executor;
    }

    /** Queues a task that calls release() when done; it starts once the hold is free. */
    public void submit(Runnable task) {
        synchronized (lock) {
            waiting.add(task);
            if (!held) {
                startNext();
            }
        }
    }

    public void release() {
        synchronized (lock) {
            held = false;
            startNext();
        }
    }

    private void startNext() {
        Runnable next = waiting.poll();
        if (next != null) {
            held = true;
            executor.execute(next);
        }
    }
}
