package app.ads.listener

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.model.ad.base.BaseAd
import app.ads.callback.AdCallback

/**
 * Load callback only; dismissal of the shown interstitial is not reported here.
 */
class AdmobInterstitialListener(
    private val ad: BaseAd,
    private val callback: AdCallback,
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        ad.msg = "code= ${p0.code}  msg=${p0.message}"
        callback.onFailed()
    }

    /**
     * The loaded interstitial becomes the ad object, stamped with its load time.
     */
    override fun onAdLoaded(p0: InterstitialAd) {
        ad.loadTime = System.currentTimeMillis()
        ad.ad = p0
        callback.onLoaded()
    }
}
