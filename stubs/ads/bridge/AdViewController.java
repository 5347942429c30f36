// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdViewController {
    public LoadListener loadListener;

    public interface LoadListener {
        void onLoadResult(boolean loaded);
    }
}
