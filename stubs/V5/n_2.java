// Stand-in for the reflection library's Java class.
package V5;

public class n_2 implements r_2 {
    public final Class a;

    public n_2(Class a) {
        this.a = a;
    }

    public o6.c_2 c() {
        return new o6.c_2(a.getName().replace('$', '.'));
    }
}
