// Stand-in for the futures library's failed state.
package futures;

public final class FailureFuture {
    public final Throwable cause;

    public FailureFuture(Throwable cause) {
        this.cause = cause;
    }
}
