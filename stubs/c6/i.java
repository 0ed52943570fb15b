// Stand-in for the reflection library's Java class descriptor.
package c6;

public class i {
    public Object U;
    public Object S;
    public Object T;
    public Object b0;

    public i(Object U, Object S, Object T, Object b0) {
        this.U = U;
        this.S = S;
        this.T = T;
        this.b0 = b0;
    }
}
