// Stand-in for the loader library's scheduler of pending loads.
package content;

import callbacks.Callback;
import java.util.ArrayDeque;
import loader.Pending;

public class Scheduler {
    public final ArrayDeque<Pending> waiting = new ArrayDeque<>();
    public Pending queued;
    public Pending active;
    public boolean paused;
    public Callback callback;

    public Scheduler(Callback callback) {
        this.callback = callback;
    }

    public synchronized void drain() {
        // Moves the next waiting pending into the free queued slot and marks it started.
        if (queued == null && !paused && !waiting.isEmpty()) {
            queued = waiting.poll();
            queued.state = 1;
        }
    }
}
