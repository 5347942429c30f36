// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ContextModule {
    public android.content.Context context() { return null; }

    public android.content.Context getContext() {
        return null;
    }
}
