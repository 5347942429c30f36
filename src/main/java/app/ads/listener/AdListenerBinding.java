package app.ads.listener;

import com.model.ad.base.BaseAd;

import app.ads.callback.AdCallback;
import nativead.NativeAdWrapper;

/**
 * Pairs an ad with the callback to notify; holds both references and adds no behaviour.
 */
public final class AdListenerBinding implements NativeAdWrapper.AdEventListener {

    public final BaseAd ad;
    public final AdCallback callback;

    public AdListenerBinding(BaseAd ad, AdCallback callback) {
        this.ad = ad;
        this.callback = callback;
    }


}
