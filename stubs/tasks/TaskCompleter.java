// Stand-in for the task library's task completion source.
package tasks;

public class TaskCompleter {
    public final TaskResult source;

    public TaskCompleter(TaskResult source) {
        this.source = source;
    }

    public void fail(Exception e) {
        source.setException(e);
    }
}
