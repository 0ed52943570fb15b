// Stand-in for the coroutine library's dispatchers.
package coroutines;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Unbounded cached thread pool, unlike the coroutine library's IO dispatcher, which caps its
 * parallelism by default.
 */
public final class DispatcherPool {
    public static final Executor IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "io-pool");
        t.setDaemon(true);
        return t;
    });
}
