// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface InstreamAdLoadCallback {
    void onAdFailedToLoad(int errorCode);

    void onAdLoaded(InstreamAdInterface ad);

    void onResponseInfo(ResponseInfoParcel responseInfo);
}
