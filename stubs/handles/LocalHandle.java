// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package handles;

public class LocalHandle<T> {
    public LocalHandle(T value) {
    }
}
