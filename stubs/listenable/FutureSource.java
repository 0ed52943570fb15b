// Stand-in for the futures library's listenable future.
package listenable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public interface FutureSource extends Future<Object> {
    @Override
    Object get() throws InterruptedException, ExecutionException;
}
