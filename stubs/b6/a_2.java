// Stand-in for the reflection library's shared resolver components.
package b6;

import java.util.Collection;

public class a_2 {
    public final Merger q = new Merger();

    public static final class Merger {
        public Y5.u_2 b(Y5.u_2 outer, Object found) {
            if (!(found instanceof Collection) || ((Collection) found).isEmpty()) {
                return outer;
            }
            java.util.Set merged = new java.util.LinkedHashSet();
            if (outer != null) {
                merged.addAll(outer.a);
            }
            merged.addAll((Collection) found);
            return new Y5.u_2(merged);
        }
    }
}
