// Stand-in for the coroutine library's FIFO work queue.
package coroutines;

import java.util.concurrent.ConcurrentLinkedQueue;
import jobs.Task;

public class Queue {
    public final ConcurrentLinkedQueue<Object> items = new ConcurrentLinkedQueue<>();

    public void enqueue(EventLoop loop) {
        items.add(loop);
    }

    public void enqueueTask(Task task) {
        items.add(task);
    }
}
