// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface LifecycleListener {
    void onAdOpened();

    void onAdClosed();

    void onAdLoaded();

    void onPaused();

    void onImpression();

    void onLeftApplication();
}
