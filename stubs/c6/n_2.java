// Stand-in for the reflection library's Java class member scope.
package c6;

public class n_2 {
    public final Object a;
    public final i b;
    public final Object c;
    public final boolean d;
    public final Object e;

    public n_2(Object a, i b, Object c, boolean d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
