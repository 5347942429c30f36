// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ContextFetcher {
    public interface Delegate {
        Object fetch(android.content.Context context);
    }

    public Delegate delegate;
}
