/*
 * Binder interface (it extends IInterface) for a remote ad adapter. Each load method covers one ad
 * format and takes an ad unit id, an info string, request info, an ObjectWrapper, format-specific
 * callbacks and a shared AdapterCallback. The remaining methods set server data, return two x_2
 * values and a controller handle, and show or check an ad through its wrapper.
 */
package ads.bridge;

import android.os.Bundle;
import android.os.IInterface;

import wrappers.ObjectWrapper;

public interface AdRequestService extends IInterface {
    void loadAd(String unitId, String adInfo, RequestInfo requestInfo, ObjectWrapper wrapper, AsyncCallback variableMap, AdapterCallback callback);

    void loadRewardedAd(String adUnitId, String adInfo, RequestInfo requestInfo, ObjectWrapper wrapper, RewardedCallback rewardedCallback, AdapterCallback callback, RemoteListener remoteListener);

    void loadInterstitialAd(String adUnitId, String adInfo, RequestInfo requestInfo, ObjectWrapper wrapper, AsyncCallback variableMap, AdapterCallback callback);

    void loadAppOpenAd(String adUnitId, String adInfo, RequestInfo requestInfo, ObjectWrapper wrapper, NativeCallback configReloader, AdapterCallback callback, AppOpenOptions appOpenAd);

    void loadBannerAd(String adUnitId, String adInfo, RequestInfo requestInfo, ObjectWrapper wrapper, NativeCallback configReloader, AdapterCallback callback);

    void setServerData(String data);

    com.google.android.gms.internal.ads.x_2 getSdkVersion();

    ControllerHandle getController();

    com.google.android.gms.internal.ads.x_2 getAdapterVersion();

    /**
     * showAd and isInitialized receive only the wrapper, so the wrapped object alone identifies
     * the ad.
     */
    boolean showAd(ObjectWrapper wrapper);

    boolean isInitialized(ObjectWrapper wrapper);

    void loadRewardedInterstitialAd(String adUnitId, String adInfo, RequestInfo requestInfo, ObjectWrapper wrapper, RewardedCallback rewardedCallback, AdapterCallback callback, RemoteListener remoteListener);

    /**
     * Unlike the load methods, this takes two Bundles and two listeners instead of request info
     * and an AdapterCallback.
     */
    void showRewardedAd(ObjectWrapper wrapper, String adInfo, Bundle config, Bundle extras, RemoteListener remoteListener, SimpleListener simpleListener);

    void loadNativeAd(String adUnitId, String adInfo, RequestInfo requestInfo, ObjectWrapper wrapper, ContentCallback rewardedCallback, AdapterCallback callback);
}
