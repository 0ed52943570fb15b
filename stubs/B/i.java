// Stand-in for the reflection library's resolver context.
package B;

public class i {
    public Object L;
    public final K0.S_2 M;
    public Object N;
    public Object O;

    public i(b6.a_2 L, K0.S_2 M, n5.e_2 N) {
        this.L = L;
        this.M = M;
        this.N = N;
    }
}
