// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class CombinedFutures {
    public Object call(java.util.concurrent.Callable callable, Object executor) { return null; }

    public FutureResult<?> d(java.util.concurrent.Callable<?> combiner, java.util.concurrent.Executor executor) { return null; }
}
