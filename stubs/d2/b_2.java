// Stand-in for the type library's type-argument splitting context.
package d2;

public class b_2 {
    public boolean b;
    public Object d;

    public b_2(boolean b, Object d) {
        this.b = b;
        this.d = d;
    }
}
