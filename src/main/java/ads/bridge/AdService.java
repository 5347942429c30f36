/*
 * Declares the remote ad-service contract. It covers configuring an ad (unit id, size, options,
 * custom data, user id), registering a listener for each kind of ad event, and driving the ad's
 * lifecycle through load, show, pause, resume, stop-loading and destroy. Getters read back the
 * configured values and the response details. Because it extends IInterface, an implementation can
 * be handed across a binder boundary.
 */
package ads.bridge;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Extending IInterface obliges every implementation to provide asBinder(), which yields the
 * IBinder that carries these calls between processes.
 */
public interface AdService extends IInterface {
    String getAdUnitId();

    AdSizeConfig getAdSizeConfig();

    void setAdClickListener(AdClickListener listener);

    void setIntParcel(IntParcel parcel);

    ResponseDetails getResponseDetails();

    boolean isLoading();

    void setAdLoadListener(AdLoadListener listener);

    void setCorrelatorConfig(CorrelatorConfig config);

    void setAdEventListener(AdEventListener listener);

    void setCustomData(String data);

    void setPurchaseListener(PurchaseListener listener, String tag);

    void setPaidEventListener(PaidEventListener listener);

    boolean loadAd(AdRequestParcel request);

    void setInAppPurchaseListener(InAppPurchaseListener listener);

    wrappers.ObjectHandle getObjectHandle();

    void destroy();

    void pause();

    void setVideoOptionsConfig(VideoOptionsConfig config);

    void resume();

    void setAppEventListener(AppEventListener listener);

    void setAdSizeConfig(AdSizeConfig config);

    boolean isReady();

    void setImpressionListener(ImpressionListener listener);

    Bundle getExtras();

    void show();

    void setManagerOptions(ManagerOptions options);

    void stopLoading();

    void setImmersiveMode(boolean enabled);

    ManagerOptions getManagerOptions();

    String getAdapterClassName();

    void setContentUrlListener(ContentUrlListener listener);

    PlaybackController getPlaybackController();

    void setRewardListener(RewardListener listener);

    String getResponseId();

    void setManualImpressionsEnabled(boolean enabled);

    void setUserId(String userId);

    void loadAdWithCallback(AdRequestParcel request, LoadCallback callback);

    void setVerificationConfig(VerificationConfig config);

    AdEventListener getAdEventListener();

    void setObjectHandle(wrappers.ObjectHandle handle);
}
