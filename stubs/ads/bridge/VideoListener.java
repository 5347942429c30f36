// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface VideoListener {
    void onVideoStarted();

    void onVideoCompleted();

    void onVisibilityChanged(boolean visible);

    void onMuteChanged(boolean muted);

    void onRewarded(RewardData reward, String type, String value);
}
