// Stand-in for the type library's simple type.
package F6;

public class B_2 extends x_2 {
    public final L_2 c;
    public final java.util.List d;

    public B_2(L_2 c, java.util.List d) {
        this.c = c;
        this.d = d;
    }
}
