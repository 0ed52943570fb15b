// Stand-in for the descriptor library's value parameter.
package S5;

public class V_2 implements W_2 {
    public int Q;
    public F6.x_2 t;

    public V_2(int Q, F6.x_2 t) {
        this.Q = Q;
        this.t = t;
    }

    public F6.x_2 d() {
        return t;
    }
}
