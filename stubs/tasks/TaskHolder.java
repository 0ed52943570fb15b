// Stand-in for the task library's listener holder.
package tasks;

public class TaskHolder {
    public final Object lock = new Object();
    public Object listener;

    public TaskHolder(Object listener) {
        this.listener = listener;
    }
}
