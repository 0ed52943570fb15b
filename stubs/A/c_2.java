// Stand-in for a UI library's selector-switched runnable.
package A;

public class c_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public c_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public void run() {
        if (b != 14) {
            throw new IllegalStateException("selector " + b);
        }
        ((android.view.View) c).setVisibility(android.view.View.GONE);
    }
}
