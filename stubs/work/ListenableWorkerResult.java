// Stand-in for the work-scheduling library's worker result.
package work;

public class ListenableWorkerResult {
    public final boolean success;

    public ListenableWorkerResult(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return success ? "Success" : "Failure";
    }
}
