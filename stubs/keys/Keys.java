// Stand-in for the work-tracking library's key helper.
package keys;

import model.WorkItem;

public final class Keys {
    /** The spec's stable key: its id. */
    public static String keyOf(WorkItem spec) {
        return spec.id;
    }
}
