// Stand-in for the descriptor library's set of type qualifiers.
package Y5;

public class u_2 {
    public final java.util.Set a;

    public u_2(java.util.Set a) {
        this.a = a;
    }
}
