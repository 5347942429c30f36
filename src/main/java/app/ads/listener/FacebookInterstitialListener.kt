/*
 * Passes Facebook Audience Network interstitial events to an AdCallback. A load stores the ad and
 * timestamp on BaseAd, an error stores its code and message, a dismissal is forwarded, and a click
 * is only logged. There is no loaded flag, so every load or error event reaches the callback.
 */
package app.ads.listener

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.model.ad.base.BaseAd
import app.ads.callback.AdCallback
import log.LogUtil

class FacebookInterstitialListener(
    private val ad: BaseAd,
    private val callback: AdCallback,
    private val interstitialAd: InterstitialAd,
    private val slotId: String,
) : InterstitialAdListener {
    override fun onInterstitialDisplayed(p0: Ad?) {
    }

    override fun onAdLoaded(p0: Ad?) {
        ad.loadTime = System.currentTimeMillis()
        ad.ad = interstitialAd
        callback.onLoaded()
    }

    override fun onAdClicked(p0: Ad?) {
        LogUtil.d("onAdClicked:${ad.place}  ${ad.formatType} $slotId hashCode=${ad.ad.hashCode()} ")
    }

    override fun onInterstitialDismissed(p0: Ad?) {
        callback.onDismissed()
    }

    override fun onError(p0: Ad?, error: AdError?) {
        // If the SDK passes a null error, msg reads "code= null  msg=null".
        ad.msg = "code= ${error?.errorCode}  msg=${error?.errorMessage}"
        callback.onFailed()
    }

    override fun onLoggingImpression(p0: Ad?) {
    }
}
