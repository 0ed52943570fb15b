// Stand-in for the coroutine library's handle of a published entry.
package coroutines;

import model.WorkItem;

public class EntryHandle {
    public final Object host;
    public final WorkItem spec;
    public final Object settings;
    public final Object session;

    public EntryHandle(Object host, WorkItem spec, Object settings, Object session) {
        this.host = host;
        this.spec = spec;
        this.settings = settings;
        this.session = session;
    }
}
