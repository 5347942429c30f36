// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface FutureProvider extends InstanceProvider {
    FutureResult execute();

    @Override
    default Object get() {
        return execute();
    }
}
