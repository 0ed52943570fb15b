// Stand-in for the work-scheduling library's work spec.
package model;

public class WorkItem {
    public final String id;
    public final String workerClassName;

    public WorkItem(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public boolean isValid() {
        return id != null && !id.isEmpty() && workerClassName != null && !workerClassName.isEmpty();
    }
}
