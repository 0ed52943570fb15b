// Stand-in for the coroutine library's job.
package T6;

public interface X_2 {
    void e(java.util.concurrent.CancellationException cause);
}
