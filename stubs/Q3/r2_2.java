// Stand-in for the type library's type-system helpers.
package Q3;

import F6.B_2;
import F6.P_2;
import F6.q_2;

public class r2_2 {
    public static B_2 h(I6.d_2 type) {
        return type instanceof B_2 ? (B_2) type : null;
    }

    public static q_2 g(I6.d_2 type) {
        return type instanceof q_2 ? (q_2) type : null;
    }

    public static B_2 R(q_2 type) {
        return type.l;
    }

    public static F6.L_2 a0(B_2 type) {
        return type.c;
    }

    public static java.util.List q(F6.L_2 constructor) {
        return constructor.a();
    }

    public static java.util.List n(I6.d_2 type) {
        B_2 simple = type instanceof q_2 ? ((q_2) type).l : h(type);
        return simple == null ? java.util.Collections.emptyList() : simple.d;
    }

    public static boolean N(P_2 argument) {
        return argument.a();
    }

    public static F6.x_2 t(P_2 argument) {
        return argument.b();
    }
}
