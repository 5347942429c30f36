/*
 * Passes Facebook Audience Network native-ad events to an AdCallback. It stores the NativeAd it
 * was built with and the load time on BaseAd, records error text, and counts clicks in PrefStore.
 */
package app.ads.listener

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.model.ad.base.BaseAd
import app.ads.PrefStore
import app.ads.callback.AdCallback
import log.LogUtil

class FacebookNativeListener(
    private val ad: BaseAd,
    private val callback: AdCallback,
    private val nativeAd: NativeAd,
    private val slotId: String,
) : NativeAdListener {
    /**
     * Media download and impression events are ignored.
     */
    override fun onMediaDownloaded(p0: Ad?) {
    }

    override fun onLoggingImpression(p0: Ad?) {
    }

    override fun onAdLoaded(p0: Ad?) {
        ad.ad = nativeAd
        ad.loadTime = System.currentTimeMillis()
        callback.onLoaded()
    }

    override fun onAdClicked(p0: Ad?) {
        LogUtil.d("onAdClicked:${ad.place}  ${ad.formatType} $slotId hashCode=${ad.ad.hashCode()} ")
        // Reads the stored click count and writes it back plus one, so 3 becomes 4.
        PrefStore.setAdOnclick(1 + PrefStore.getAdOnclick())
    }

    override fun onError(p0: Ad?, error: AdError?) {
        ad.msg = "code= ${error?.errorCode}  msg=${error?.errorMessage}"
        callback.onFailed()
    }
}
