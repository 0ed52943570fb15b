// Stand-in for the task library's result forwarder.
package forward;

public interface ResultForwarder {
    void forward(Object result);
}
