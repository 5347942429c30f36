// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.wrap;

public class WrappedObject<T> {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }
}
