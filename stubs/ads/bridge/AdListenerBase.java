// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface AdListenerBase {
    void onPaused();

    void onResumed();

    void d(com.google.android.gms.internal.ads.a6_2 rewardItem);
}
