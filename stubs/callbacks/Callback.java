// Stand-in for the loader library's result callback.
package callbacks;

public interface Callback {
    void onResultMain(Object result);

    void onResult(Object result);
}
