// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class DelegateProvider<T> implements InstanceProvider<T> {
    public InstanceProvider<T> delegate;

    @Override
    public T get() {
        return delegate == null ? null : delegate.get();
    }

    public static void setDelegate(InstanceProvider provider, InstanceProvider delegate) {
        ((DelegateProvider) provider).delegate = delegate;
    }
}
