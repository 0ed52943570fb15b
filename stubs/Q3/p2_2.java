// Stand-in for the reflection library's context-derivation helper.
package Q3;

public class p2_2 {
    public static B.i b(B.i context, Object annotations) {
        if (annotations == null) {
            return context;
        }
        B.i derived = new B.i((b6.a_2) context.L, context.M, (n5.e_2) context.N);
        derived.O = annotations;
        return derived;
    }
}
