// Stand-in for the loader library's pending load.
package loader;

import content.Scheduler;
import java.util.concurrent.atomic.AtomicBoolean;

public class Pending {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final Scheduler owner;
    public volatile int state;

    public Pending(Scheduler owner) {
        this.owner = owner;
    }
}
