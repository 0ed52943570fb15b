package app.dispatch;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import listenable.FutureSource;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** Waits for the future, retrying on interrupt, and re-interrupts the thread afterwards. */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        // Set by any interrupt during the wait, so the flag can be restored once the wait ends.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // An interrupt only restarts the wait; just the future's value, failure or
                    // cancellation ends it.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // Runs on every exit, including a failed future, so an interrupt is never lost.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The value of a source that has already completed. */
    public static Object getNow(FutureSource source) throws ExecutionException {
        // Throws at once instead of blocking when the source is still pending.
        if (!source.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + source);
        }
        return getUninterruptibly(source);
    }
}
