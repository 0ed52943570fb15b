// Stand-in for the coroutine library's queued task.
package jobs;

public class Task {
    public final Runnable block;

    public Task(Runnable block) {
        this.block = block;
    }
}
