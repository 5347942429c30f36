package app.ads

import a4.i_2
import android.content.Context
import com.model.ad.base.BaseAd

/**
 * Full-screen show callbacks for one ad; the close flag records whether the ad has ended.
 */
class FullScreenAdListener(private val ad: BaseAd, private val context: Context, private val place: String) : i_2() {
    override fun a() {
        if (AdManager.suppressClose) {
            return
        }
        // Skipped while suppressClose is set, so no navigation happens then.
        ad.close = true
        AdManager.closeAndNavigate(
            context, place,
            " ${ad.formatType} " + "hashCode=" + ad.ad.hashCode() + " go To next page"
        )
    }

    override fun b(error: a4.a_2) {
        ad.close = true
    }

    override fun c() {
        ad.close = false
    }
}
