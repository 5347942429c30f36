package app.ads.listener

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.model.ad.base.BaseAd
import app.ads.PrefStore
import app.ads.callback.AdCallback
import log.LogUtil

/**
 * Success is not handled here, so only failures and clicks pass through this listener.
 */
class AdmobNativeListener(
    private val ad: BaseAd,
    private val callback: AdCallback,
    private val slotId: String,
) : AdListener() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        ad.msg = "code= ${p0.code}  msg=${p0.message}"
        callback.onFailed()
    }

    override fun onAdClicked() {
        LogUtil.d("onAdClicked:${ad.place}  ${ad.formatType} $slotId hashCode=${ad.ad.hashCode()} ")
        // Each click adds one to the persisted click counter.
        PrefStore.setAdOnclick(1 + PrefStore.getAdOnclick())
    }
}
