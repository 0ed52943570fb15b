// Stand-in for the reflection library's lazy type-parameter descriptor.
package c6;

public class E_2 {
    public final Object a;
    public final V5.B_2 b;
    public final int c;
    public final P5.k_2 d;

    public E_2(Object a, V5.B_2 b, int c, P5.k_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
