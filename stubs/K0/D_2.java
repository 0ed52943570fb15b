// Stand-in for a UI library's event receiver.
package K0;

public class D_2 {
    public c1.b_2 a;

    public void R(c1.b_2 value) {
        a = value;
    }
}
