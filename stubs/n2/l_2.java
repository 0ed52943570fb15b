// Stand-in for the futures library's job-to-future bridge.
package n2;

public class l_2 {
    public final Future K = new Future();

    public static final class Future extends java.util.concurrent.CompletableFuture<Object> {
        public boolean k(Throwable t) {
            return completeExceptionally(t);
        }
    }
}
