// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface RewardedVideoAdListener {
    void onAdLoaded(wrappers.ObjectWrapper wrapper);

    void onAdRequested(wrappers.ObjectWrapper wrapper, RewardInfo reward);

    void onAdOpened(wrappers.ObjectWrapper wrapper);

    void onAdPaused(wrappers.ObjectWrapper wrapper);

    void onAdFailed(wrappers.ObjectWrapper wrapper, int errorCode);

    void onAdStarted(wrappers.ObjectWrapper wrapper);

    void onAdClosed(wrappers.ObjectWrapper wrapper);

    void onAdImpression(wrappers.ObjectWrapper wrapper);

    void onAdCompleted(wrappers.ObjectWrapper wrapper);
}
