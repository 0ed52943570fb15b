// Stand-in for the descriptor library's descriptor lookups.
package v6;

public class d_2 {
    public static final java.util.Map a = new java.util.HashMap();

    public static Object f(P5.e_2 descriptor) {
        return a.get(java.util.Objects.requireNonNull(descriptor, "descriptor"));
    }
}
