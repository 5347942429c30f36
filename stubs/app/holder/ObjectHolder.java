// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.holder;

public class ObjectHolder<T> {
    public ObjectHolder(T value) {
    }
}
