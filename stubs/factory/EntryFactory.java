// Stand-in for the work-tracking library's entry factory.
package factory;

import coroutines.EntryHandle;
import model.WorkItem;
import tracking.Session;

public final class EntryFactory {
    public static EntryHandle create(Object host, WorkItem spec, Object settings, Session session) {
        return new EntryHandle(host, spec, settings, session);
    }
}
