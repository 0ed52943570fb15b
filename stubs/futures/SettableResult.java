// Stand-in for the futures library's settable future.
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import listenable.FutureSource;

public class SettableResult implements FutureSource {
    private static final Object CANCELLED = new Object();
    /** null while pending, then a Value, a FailureFuture or CANCELLED. */
    public volatile Object state;
    private FutureSource following;

    private static final class Value {
        final Object value;

        Value(Object value) {
            this.value = value;
        }
    }

    public boolean set(Object value) {
        return complete(new Value(value), false);
    }

    public boolean setException(Throwable t) {
        return complete(new FailureFuture(t), false);
    }

    /** Follows source: completes with its outcome once it completes. */
    public boolean setFuture(FutureSource source) {
        synchronized (this) {
            // When already cancelled this returns false and leaves source running, unlike the
            // futures library, which cancels source in that case.
            if (state != null || following != null) {
                return false;
            }
            following = source;
        }
        // Follows source by blocking a new daemon thread on its get(), whereas the futures library
        // completes from a listener on source and starts no thread.
        Thread t = new Thread(() -> complete(outcomeOf(source), true), "settable-follow");
        t.setDaemon(true);
        t.start();
        return true;
    }

    private static Object outcomeOf(FutureSource source) {
        try {
            return new Value(source.get());
        } catch (ExecutionException e) {
            return new FailureFuture(e.getCause());
        } catch (CancellationException e) {
            return CANCELLED;
        } catch (Throwable e) {
            return new FailureFuture(e);
        }
    }

    private synchronized boolean complete(Object outcome, boolean overrideFollow) {
        if (state != null || (following != null && !overrideFollow)) {
            return false;
        }
        state = outcome;
        notifyAll();
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean done = complete(CANCELLED, true);
        if (done && following != null) {
            following.cancel(mayInterruptIfRunning);
        }
        return done;
    }

    @Override
    public boolean isCancelled() {
        return state == CANCELLED;
    }

    @Override
    public boolean isDone() {
        return state != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (state == null) {
            wait();
        }
        return report();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (state == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return report();
    }

    private Object report() throws ExecutionException {
        Object outcome = state;
        if (outcome == CANCELLED) {
            throw new CancellationException();
        }
        if (outcome instanceof FailureFuture) {
            throw new ExecutionException(((FailureFuture) outcome).cause);
        }
        return ((Value) outcome).value;
    }
}
