// Stand-in for a UI library's delayed-action controller.
package Z4;

public class X_2 {
    public android.os.Handler e;
    public int g;

    public X_2(android.os.Handler e, int g) {
        this.e = e;
        this.g = g;
    }
}
