// Stand-in for the coroutine library's builders and error handling.
package coroutines;

import android.util.Log;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class Coroutines {
    public static final class Scope {
        public final Executor executor;

        public Scope(Executor executor) {
            this.executor = executor;
        }
    }

    public static Object scopeOf(Object dispatcher) {
        return new Scope((Executor) dispatcher);
    }

    /** Starts block on the scope's executor and returns its job at once. */
    public static Object launch(Object scope, Object context, int start, Runnable block, int defaultsMask) {
        // Ignores start, so a lazy start still runs at once.
        FutureTask<Void> job = new FutureTask<>(block, null);
        ((Scope) scope).executor.execute(job);
        return job;
    }

    public static void reportUnhandled(Throwable t, Object context) {
        Log.e("Coroutines", "Unhandled exception in " + context, t);
    }
}
