// Stand-in for the runtime library's phantom-reference cleaner entry.
package runtime;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public class CleanupRef extends PhantomReference<Object> {
    public final Set<CleanupRef> owner;
    public final Runnable cleanup;

    /** Registers itself in owner; queue receives it once referent is collected. */
    public CleanupRef(Object referent, ReferenceQueue<Object> queue, Set<CleanupRef> owner, Runnable cleanup) {
        super(referent, queue);
        this.owner = owner;
        this.cleanup = cleanup;
        owner.add(this);
    }
}
