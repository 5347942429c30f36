/*
 * Receives AdMob full-screen events for an interstitial shown by AdManager.showAd. It keeps the
 * ad's isClose flag current and, on dismissal, hands control to AdManager.closeAndNavigate for the
 * place.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import android.content.Context
import com.model.ad.base.BaseAd

class FullScreenAdListener(private val ad: BaseAd, private val context: Context, private val place: String) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Skipped while AdManager.suppressClose is set, so no navigation happens.
        if (AdManager.suppressClose) {
            return
        }
        ad.isClose = true
        AdManager.closeAndNavigate(
            context, place,
            " ${ad.formatType} " + "hashCode=" + ad.ad.hashCode() + " go To next page"
        )
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        ad.isClose = true
    }

    override fun onAdShowedFullScreenContent() {
        ad.isClose = false
    }
}
