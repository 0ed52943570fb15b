// Stand-in for the task library's task.
package tasks;

public class TaskResult {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Throws IllegalStateException for a failed task, where the task library throws
            // RuntimeExecutionException wrapping the failure.
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized void setResult(Object value) {
        finish();
        result = value;
    }

    public synchronized void setException(Exception e) {
        finish();
        exception = e;
    }

    private void finish() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }
}
