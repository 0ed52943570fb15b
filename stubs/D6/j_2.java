// Stand-in for a UI runtime's selector-switched completion handler.
package D6;

public class j_2 implements kotlin.jvm.functions.Function1 {
    public final Object a;
    public final int b;
    public final Object c;

    public j_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public Object invoke(Object cause) {
        if (b != 29) {
            throw new IllegalStateException("selector " + b);
        }
        h0.i0_2 r = (h0.i0_2) a;
        synchronized (r.b) {
            r.d = c != null ? (Throwable) c : (Throwable) cause;
            r.o.i(h0.c0_2.ShutDown);
        }
        return kotlin.Unit.INSTANCE;
    }
}
