// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class ChainedFuture<V> extends FutureWrapper<V> {
    public static <V> ChainedFuture<V> from(ObservableFuture<V> future) { return null; }
}
