package app.dispatch;

import java.util.concurrent.CompletableFuture;

/** The handle of a pending call, completed with the call's value or failed with its cause. */
public class CallHandle extends CompletableFuture<Object> {
    /**
     * After this, get() throws ExecutionException whose cause is this same cause.
     */
    public void fail(Throwable cause) {
        completeExceptionally(cause);
    }
}
