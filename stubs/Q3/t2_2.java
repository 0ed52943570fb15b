// Stand-in for the reflection library's annotation loader.
package Q3;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class t2_2 {
    public final java.util.Set skipped = new java.util.HashSet();

    public n.r1_2 B(o6.b_2 id, U5.a_2 source, List list) {
        if (skipped.contains(id)) {
            return null;
        }
        Map args = new LinkedHashMap();
        return new n.r1_2() {
            public void a(o6.f name, Object value) {
                args.put(name.b(), value);
            }

            public void c() {
                list.add(new Loaded(id, source, args));
            }
        };
    }

    public static final class Loaded {
        public final o6.b_2 id;
        public final U5.a_2 source;
        public final Map args;

        public Loaded(o6.b_2 id, U5.a_2 source, Map args) {
            this.id = id;
            this.source = source;
            this.args = args;
        }
    }
}
