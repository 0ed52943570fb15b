// Stand-in for the UI library's view drag helper.
package drag;

public class DragHelper {
    private int settleSteps;

    /** A helper that is settling and needs settleSteps more animation steps. */
    public DragHelper(int settleSteps) {
        this.settleSteps = settleSteps;
    }

    /** Steps the settle once; true while it is still settling. */
    public synchronized boolean isActive() {
        if (settleSteps <= 0) {
            return false;
        }
        settleSteps--;
        return true;
    }
}
