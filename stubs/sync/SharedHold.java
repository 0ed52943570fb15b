// Stand-in for the concurrency library's exclusive pass-through hold.
package sync;

import java.util.concurrent.atomic.AtomicReference;

public class SharedHold {
    public final AtomicReference<Thread> owner = new AtomicReference<>();
    public int passes;

    /** Counts the finished pass and wakes threads waiting on this hold. */
    public synchronized void finish() {
        passes++;
        notifyAll();
    }
}
