// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class CachingProvider<T> implements InstanceProvider<T> {
    public static final Object UNINITIALIZED = new Object();
    public final InstanceProvider<T> delegate;

    public CachingProvider(InstanceProvider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }

    public static LazyValue lazy(InstanceProvider provider) {
        return new LazyValue();
    }
}
