package app.dispatch;

import java.util.concurrent.CompletableFuture;

import result.ResultCallback;

/** A future whose outcome goes to listener; pending is the source it still waits on. */
public class ResultFuture extends CompletableFuture<Object> {
    public ResultCallback listener;
    /**
     * The tests expect this to be null once the outcome has reached listener.
     */
    public Object pending;

    public ResultFuture(Object pending, ResultCallback listener) {
        this.pending = pending;
        this.listener = listener;
    }
}
