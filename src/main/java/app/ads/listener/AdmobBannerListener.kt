/*
 * Passes Google Mobile Ads banner events to an AdCallback. On load it stores the view and load
 * time on the shared BaseAd, and on failure it stores the error text there, before notifying the
 * callback.
 */
package app.ads.listener

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.model.ad.base.BaseAd
import app.ads.callback.AdCallback
import log.LogUtil

class AdmobBannerListener(
    private val ad: BaseAd,
    private val callback: AdCallback,
    private val bannerAd: AdView,
    private val slotId: String,
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        ad.msg = "code= ${error.code}  msg=${error.message}"
        callback.onFailed()
    }

    override fun onAdLoaded() {
        ad.ad = bannerAd
        ad.loadTime = System.currentTimeMillis()
        // Swapping in a no-op listener means later events from this view, clicks included, no
        // longer reach this object or the callback.
        bannerAd.adListener = object : AdListener() {}

        callback.onLoaded()
    }

    override fun onAdClicked() {
        LogUtil.d("onAdClicked:${ad.place}  ${ad.formatType} $slotId hashCode=${ad.ad.hashCode()} ")
    }
}
