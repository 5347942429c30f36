/*
 * Handles Google Mobile Ads native-ad failure and click events for a BaseAd. Failures are reported
 * to the AdCallback, and clicks are logged and counted.
 */
package app.ads.listener

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.model.ad.base.BaseAd
import app.ads.PrefStore
import app.ads.callback.AdCallback
import log.LogUtil

class AdmobNativeListener(
    private val ad: BaseAd,
    private val callback: AdCallback,
    private val slotId: String,
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        ad.msg = "code= ${error.code}  msg=${error.message}"
        callback.onFailed()
    }

    override fun onAdClicked() {
        LogUtil.d("onAdClicked:${ad.place}  ${ad.formatType} $slotId hashCode=${ad.ad.hashCode()} ")
        // Adds one to the persisted click counter, so a stored 3 becomes 4.
        PrefStore.setAdOnclick(1 + PrefStore.getAdOnclick())
    }
}
