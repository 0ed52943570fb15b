// Stand-in for a UI runtime's value receiver.
package h0;

public class A_2 {
    public final java.util.List a = new java.util.ArrayList();

    public void v(Object value) {
        a.add(value);
    }
}
