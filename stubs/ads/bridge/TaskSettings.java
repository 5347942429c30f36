// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class TaskSettings implements inject.Provider {
    @Override
    public Object get() { return null; }
}
