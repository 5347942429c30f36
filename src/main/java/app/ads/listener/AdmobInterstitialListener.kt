/*
 * Passes the Google Mobile Ads interstitial load result to an AdCallback. A failure stores the
 * error code and message in BaseAd.msg, while a success stores the ad and its load timestamp
 * before calling onLoaded.
 */
package app.ads.listener

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.model.ad.base.BaseAd
import app.ads.callback.AdCallback

class AdmobInterstitialListener(
    private val ad: BaseAd,
    private val callback: AdCallback,
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        ad.msg = "code= ${error.code}  msg=${error.message}"
        callback.onFailed()
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        ad.loadTime = System.currentTimeMillis()
        ad.ad = interstitialAd
        callback.onLoaded()
    }
}
