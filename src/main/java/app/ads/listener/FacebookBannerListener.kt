/*
 * Passes Facebook Audience Network banner events to an AdCallback. A BooleanRef shared with the
 * caller makes sure that, once it is set, further loads and errors no longer reach the callback.
 */
package app.ads.listener

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdView
import com.model.ad.base.BaseAd
import app.ads.callback.AdCallback
import log.LogUtil
import kotlin.jvm.internal.Ref

class FacebookBannerListener(
    private val ad: BaseAd,
    private val loadedFlag: Ref.BooleanRef,
    private val callback: AdCallback,
    private val adView: AdView,
    private val slotId: String,
) : AdListener {
    override fun onAdClicked(p0: Ad?) {
        LogUtil.d("onAdClicked:${ad.place}  ${ad.formatType} $slotId hashCode=${ad.ad.hashCode()} ")
    }

    override fun onLoggingImpression(p0: Ad?) {
    }

    override fun onAdLoaded(p0: Ad?) {
        // A repeat load after the first returns here without touching BaseAd or the callback.
        if (loadedFlag.element) {
            return
        }

        ad.ad = adView
        ad.loadTime = System.currentTimeMillis()
        callback.onLoaded()
        loadedFlag.element = true
    }

    override fun onError(p0: Ad?, error: AdError?) {
        ad.msg = "code= ${error?.errorCode}  msg=${error?.errorMessage}"
        // An error after a successful load still overwrites msg but is not reported as a failure.
        if (!loadedFlag.element) {
            callback.onFailed()
        }
    }
}
