// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class MediaAd {
    public ViewManager viewManager;

    public interface ViewManager {
        void detachView(String name);
    }
}
