// Stand-in for the reflection library's method member visitor.
package w2;

import java.util.ArrayList;
import java.util.Map;

public class i {
    public Object M = new ArrayList();
    public Object N;
    public final String key;
    public final Map<Integer, ArrayList> params = new java.util.TreeMap<>();

    public i(r_2 owner, String key) {
        this.N = owner;
        this.key = key;
    }

    public n.r1_2 t0(int index, o6.b_2 id, U5.a_2 source) {
        ArrayList list = params.computeIfAbsent(index, k -> new ArrayList());
        return ((Q3.t2_2) ((r_2) N).L).B(id, source, list);
    }

    public void c() {
        Map out = (Map) ((r_2) N).M;
        if (!((ArrayList) M).isEmpty()) {
            out.put(new h6.q_2(key), M);
        }
        params.forEach((index, list) -> {
            if (!list.isEmpty()) {
                out.put(new h6.q_2(key + "@" + index), list);
            }
        });
    }
}
