// Stand-in for the coroutine library's job implementation.
package T6;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class g0_2 implements X_2 {
    public boolean done;
    public Throwable cause;
    private final List<Function1> handlers = new ArrayList<>();

    public void e(java.util.concurrent.CancellationException c) {
        List<Function1> run;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            cause = c;
            run = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Function1 h : run) {
            h.invoke(c);
        }
    }

    public void V(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return;
            }
        }
        if (invokeImmediately) {
            handler.invoke(cause);
        }
    }
}
