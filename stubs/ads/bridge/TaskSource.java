// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface TaskSource<T> {
    default FutureResult<T> get() { return null; }

    default FutureResult<T> produce() { return null; }

    default FutureResult<T> load() { return null; }
}
