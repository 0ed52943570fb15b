// Stand-in for a UI runtime's recomposer.
package h0;

public class i0_2 {
    public final Object b = new Object();
    public T6.X_2 c;
    public final State o = new State();
    public Object m;
    public Throwable d;

    public i0_2(T6.X_2 c) {
        this.c = c;
    }

    public static final class State {
        public c0_2 value;

        public void i(c0_2 state) {
            value = state;
        }
    }
}
