// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class FutureResult<T> extends ol0 implements java.util.concurrent.Future<T> {
    public T get() throws InterruptedException, java.util.concurrent.ExecutionException { return null; }

    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
    }

    public T get(long timeout, java.util.concurrent.TimeUnit unit) throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
        return null;
    }
}
