// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ContextHolder {
    public android.content.Context getContext() {
        return null;
    }

    public android.content.Context provide() {
        return null;
    }
}
