// Stand-in for the coroutine library's single-thread event loop.
package coroutines;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventLoop {
    private volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "event-loop");
        t.setDaemon(true);
        thread = t;
        return t;
    });

    /** True unless the caller already runs on this loop's thread. */
    public boolean isDispatchNeeded() {
        return Thread.currentThread() != thread;
    }

    public void dispatch(Object context, Runnable block) {
        executor.execute(block);
    }
}
