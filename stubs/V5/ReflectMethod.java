// Stand-in for the reflection library's Java method read by reflection.
package V5;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ReflectMethod implements w_2 {
    public final Method a;

    public ReflectMethod(Method a) {
        this.a = a;
    }

    public Object b() {
        return a;
    }

    public o6.f c() {
        return o6.f.e(a.getName());
    }

    public java.util.List g() {
        ArrayList<C_2> parameters = new ArrayList<>();
        for (Class<?> type : a.getParameterTypes()) {
            parameters.add(new C_2(new p_2(new n_2(type))));
        }
        return parameters;
    }
}
