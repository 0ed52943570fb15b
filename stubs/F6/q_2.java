// Stand-in for the type library's flexible type.
package F6;

public class q_2 extends x_2 {
    public final B_2 l;
    public final B_2 u;

    public q_2(B_2 l, B_2 u) {
        this.l = l;
        this.u = u;
    }
}
