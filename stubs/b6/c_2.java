// Stand-in for the descriptor library's annotation scope.
package b6;

public class c_2 {
    public Object K;
    public Object M;

    public c_2(Object K, Object M) {
        this.K = K;
        this.M = M;
    }
}
