// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ObservableFuture<V> extends PendingResult {
    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
    }

    public boolean cancel(boolean mayInterrupt) { return false; }

    public V get() throws InterruptedException, java.util.concurrent.ExecutionException { return null; }

    public V get(long timeout, java.util.concurrent.TimeUnit unit) throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException { return null; }

    public boolean isCancelled() { return false; }

    public boolean isDone() { return false; }
}
