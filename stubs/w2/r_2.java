// Stand-in for the reflection library's class member visitor.
package w2;

public class r_2 {
    public Object L;
    public Object M;
    public Object c;

    public r_2(Object L, Object M, Object c) {
        this.L = L;
        this.M = M;
        this.c = c;
    }

    public i H0(o6.f name, String desc) {
        return new i(this, name.b() + desc);
    }
}
