/*
 * Shows the native ad held in AdManager.pendingNativeAd on its own screen. onCreate inflates an
 * AdMob or Facebook layout to match the ad object, sizes its skip button from the ad's clamped
 * close value, binds the ad and puts the view into the adView container. onStop destroys that ad
 * and finishes the activity, so the ad does not outlive the screen.
 */
package com.model.ad.ui

import app.ads.listener.FacebookNativeViewBinder
import app.ads.listener.NativeAdBinder
import app.ads.AdManager
import android.os.Bundle
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.model.ad.base.BaseAd
import com.garvira.fastvpn.R
import androidx.appcompat.app.AppCompatActivity
import app.click.BackClickListener
import com.google.android.gms.ads.nativead.NativeAd as AdmobNativeAd

class NavActivity : AppCompatActivity() {
    lateinit var baseAd: BaseAd


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav)

        // If no ad is pending, the layout stays empty and baseAd stays uninitialized, which onStop
        // checks before touching it.
        val adData = AdManager.pendingNativeAd

        if (adData != null) {
            baseAd = adData
            // The view type must match the ad object: AdmobNativeAd gets a NativeAdView layout,
            // anything else a NativeAdLayout, and a mismatch makes the casts below throw.
            val nativeAdView: FrameLayout = if (baseAd.ad is AdmobNativeAd){
                layoutInflater.inflate(R.layout.nav_ad, null) as NativeAdView
            } else {
                layoutInflater.inflate(R.layout.nav_ad_fb, null) as NativeAdLayout
            }
            val adView = findViewById<ConstraintLayout>(R.id.adView)

            nativeAdView.apply {
                val tvSkip = findViewById<TextView>(R.id.skip)!!
                tvSkip.setOnClickListener(BackClickListener(this@NavActivity))
                val layoutParams = tvSkip.layoutParams
                // close is in dp and is converted to pixels; for example, close 25 at density 2.0
                // gives 50 px for both width and height.
                layoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adData.close.toFloat(),resources.displayMetrics).toInt()
                layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adData.close.toFloat(),resources.displayMetrics).toInt()
                // An ad of neither type is added to the screen without being bound.
                when(baseAd.ad) {
                    is AdmobNativeAd -> NativeAdBinder.bindNativeAd(adData.ad as AdmobNativeAd, this as NativeAdView,true)
                    is NativeAd -> FacebookNativeViewBinder.bindFacebookNativeAd(this@NavActivity, adData.ad as NativeAd, this as NativeAdLayout,true)
                }


                // Existing children are removed first, so only this ad view sits in the container.
                adView?.apply {
                    removeAllViews()
                    addView(nativeAdView)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        this@NavActivity.apply {
            if (::baseAd.isInitialized){
                when (baseAd.ad) {
                    is AdmobNativeAd -> (baseAd.ad as AdmobNativeAd).destroy()
                    is NativeAd -> (baseAd.ad as NativeAd).destroy()
                }
            }
        }
        // The activity ends whenever it is stopped, after its ad has been destroyed.
        finish()
    }
}
