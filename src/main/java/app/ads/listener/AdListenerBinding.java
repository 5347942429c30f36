package app.ads.listener;

import com.model.ad.base.BaseAd;

import app.ads.callback.AdCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Pairs an ad with the callback to notify; on a loaded native ad it stores the ad and its load
 * time on the BaseAd, then reports the load.
 */
public final class AdListenerBinding implements NativeAd.OnNativeAdLoadedListener {

    public final BaseAd ad;
    public final AdCallback callback;

    public AdListenerBinding(BaseAd ad, AdCallback callback) {
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ad.setAd(nativeAd);
        ad.setLoadTime(System.currentTimeMillis());
        callback.onLoaded();
    }

}
