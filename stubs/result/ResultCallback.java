// Stand-in for the futures library's result callback.
package result;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable cause);
}
