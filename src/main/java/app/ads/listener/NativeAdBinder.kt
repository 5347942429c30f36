/*
 * Binds a Google Mobile Ads NativeAd to a NativeAdView. It first registers the layout's asset
 * views on the NativeAdView, then fills them from the ad, hiding the body, call-to-action and icon
 * when the ad lacks them. Last, it hands the ad to the view.
 */
package app.ads.listener

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.garvira.fastvpn.R

object NativeAdBinder {
    @JvmStatic
    fun bindNativeAd(nativeAd: NativeAd, adView: NativeAdView, showMedia: Boolean) {
        // The layout must supply all five ids, because the casts and property accesses below throw
        // if a view is missing or of another type.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.callToActionView = adView.findViewById(R.id.ad_open)

        // Set the headline.
        (adView.headlineView as TextView).text = nativeAd.headline

        // A null body hides the view, so a reused layout does not show the previous ad's text.
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.GONE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        // Media content is assigned even when showMedia hides the view.
        adView.mediaView.mediaContent = nativeAd.mediaContent
        // And the image
        if (showMedia) {
            adView.mediaView.visibility = View.VISIBLE
        } else {
            adView.mediaView.visibility = View.GONE
        }

        // Set the buttons.
        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.GONE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // Set the install icon.
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        // Assign Native Ad object to the native view.
        adView.setNativeAd(nativeAd)
    }
}
