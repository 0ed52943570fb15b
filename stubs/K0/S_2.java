// Stand-in for the reflection library's type-parameter resolver.
package K0;

public class S_2 {
    public int L;
    public Object M;
    public Object N;
    public Object O = new java.util.LinkedHashMap();

    public S_2(int L, Object M, Object N) {
        this.L = L;
        this.M = M;
        this.N = N;
    }
}
