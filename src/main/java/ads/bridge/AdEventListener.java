/*
 * Binder interface that receives lifecycle events for an ad, each passing the ad as an
 * ObjectWrapper; the error and failure events add an integer code, and onAdRequested adds a
 * RequestInfo.
 */
package ads.bridge;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void onAdClosed(wrapper.ObjectWrapper ad);

    void onAdCompleted(wrapper.ObjectWrapper ad);

    void onAdError(wrapper.ObjectWrapper ad, int errorCode);

    void onAdFailed(wrapper.ObjectWrapper ad, int errorCode);

    void onAdImpression(wrapper.ObjectWrapper ad);

    void onAdLoaded(wrapper.ObjectWrapper ad);

    void onAdOpened(wrapper.ObjectWrapper ad);

    void onAdPaused(wrapper.ObjectWrapper ad);

    void onAdRequested(wrapper.ObjectWrapper ad, RequestInfo responseInfo);

    void onAdResumed(wrapper.ObjectWrapper ad);

    void onAdStarted(wrapper.ObjectWrapper ad);
}
