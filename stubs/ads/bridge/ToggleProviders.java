// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public enum ToggleProviders implements ToggleProvider {
    INSTANCE;

    @Override
    public Object get() {
        return null;
    }
}
