/*
 * Fills a Facebook NativeAdLayout with a NativeAd's text, media and AdChoices views, then
 * registers the layout with the SDK for interaction. The layout must contain the ad_headline,
 * ad_body, ad_media, ad_open and ad_choices_container views, since a missing one throws at its
 * non-null assertion.
 */
package app.ads.listener

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.garvira.fastvpn.R

object FacebookNativeViewBinder {
    @JvmStatic
    fun bindFacebookNativeAd(context: Context, nativeAd: NativeAd, adView: NativeAdLayout, showMedia: Boolean) {
        val adHeadline = adView.findViewById<TextView>(R.id.ad_headline)!!
        adHeadline.text = nativeAd.advertiserName

        // Only the icon lookup lacks a non-null assertion, so a layout without ad_app_icon passes
        // null as the icon view.
        val adIcon = adView.findViewById<MediaView>(R.id.ad_app_icon)

        val adBody = adView.findViewById<TextView>(R.id.ad_body)!!
        adBody.text = nativeAd.adBodyText

        val adMedia = adView.findViewById<MediaView>(R.id.ad_media)!!
        // Media is shown only when showMedia is true.
        adMedia.visibility = if (showMedia) View.VISIBLE else View.GONE

        val adOpen = adView.findViewById<Button>(R.id.ad_open)!!
        adOpen.text = nativeAd.adCallToAction
        adOpen.visibility = if (nativeAd.hasCallToAction()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val adChoicesContainer =
            adView.findViewById<LinearLayout>(R.id.ad_choices_container)!!
        val adOptionsView = AdOptionsView(context, nativeAd, adView)
        // Clearing the container first keeps a rebind of the same layout from stacking a second
        // AdOptionsView.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView)

        // Only the call-to-action button and the headline go in the clickable list.
        val clickableViews = listOf<View>(adOpen, adHeadline)
        nativeAd.registerViewForInteraction(adView, adMedia, adIcon, clickableViews)
    }
}
