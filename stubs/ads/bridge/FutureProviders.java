// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public enum FutureProviders implements FutureProvider {
    INSTANCE;

    @Override
    public FutureResult execute() {
        return null;
    }
}
