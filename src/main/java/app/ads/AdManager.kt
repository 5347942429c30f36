/*
 * Loads, caches and shows ads for named places by working through a list of configured sources per
 * place. setAdConfigs stores the configs and marks places idle. preloadAds then starts a chain in
 * loadNextSource for each idle, enabled place, and loadAdSource tries one source at a time. Each
 * loader reports to an AdLoadListener, which either stores the ad in loadedAds and fires
 * registered callbacks or moves the chain to the next source. showAd takes the freshest,
 * highest-weighted ad from the place's group, displays it according to its runtime type and starts
 * a reload. closeAndNavigate then opens nextActivity for full-screen places, or destroys the shown
 * view ad for the others.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.callback.AdCallback
import app.ads.callback.SimpleCallback
import app.ads.listener.AdmobBannerListener
import app.ads.listener.AdmobInterstitialListener
import app.ads.listener.AdmobNativeListener
import app.ads.listener.FacebookBannerListener
import app.ads.listener.FacebookInterstitialListener
import app.ads.listener.FacebookNativeListener
import app.ads.listener.FacebookNativeViewBinder
import app.ads.listener.NativeAdBinder
import app.ads.listener.AdListenerBinding
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.model.ad.base.AdConfigBean
import com.model.ad.base.BaseAd
import com.model.ad.ui.NavActivity
import com.garvira.fastvpn.R
import kotlin.jvm.internal.Ref
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

object AdManager {
    /**
     * Preference key whose stored int isClickAllowed compares against limit.
     */
    private const val clickControl = "\u0041\u0064\u004f\u006e\u0063\u006c\u0069\u0063\u006b"
    /**
     * Ads that finished loading, keyed by BaseAd.place. An entry is removed when it is shown or
     * when showAd finds it too old.
     */
    val loadedAds = hashMapOf<String, BaseAd>()
    /**
     * True while no load chain runs for the place. It is set false when a chain starts and true on
     * success or when every source has failed. preloadAds only starts places mapped to true, so a
     * place with no key never loads.
     */
    val placeIdle = hashMapOf<String, Boolean>()
    val callbacks = hashMapOf<String, SimpleCallback>()
    /**
     * Zero disables the click limit in isClickAllowed.
     */
    var limit = 0
    /**
     * Copy-on-write list, so preloadAds iterates over a snapshot even if setAdConfigs replaces the
     * contents meanwhile.
     */
    val adConfigs = CopyOnWriteArrayList<AdConfigBean>()
    /**
     * Last ad shown per place. closeLoadedAd and needsReload read it.
     */
    val shownAds = hashMapOf<String, BaseAd>()
    var nextActivity: Class<out Activity>? = null
    /**
     * Places in this group share one pool of loaded ads, and closing one of them navigates to
     * nextActivity.
     */
    val fullScreenPlaces = arrayListOf("start", "connect", "extra")
    val smallPlaces = arrayListOf("home", "report")

    var suppressClose = false
    var adsDisabled = false
    /**
     * Native ad set just before NavActivity is started for a full-screen place.
     */
    var pendingNativeAd: BaseAd? = null

    /**
     * limit is updated even when the list is empty, but an empty list keeps the previous configs.
     */
    fun setAdConfigs(list: List<AdConfigBean>, clickLimit: Int) {
        limit = clickLimit
        if (list.isEmpty()) return

        adConfigs.clear()
        adConfigs.addAll(list)
        // Existing placeIdle entries are kept, so a place whose load is running stays false. Only
        // places not seen before start as idle.
        if (placeIdle.size == 0) {
            list.forEach { config -> placeIdle[config.adPlaceID] = true}
        } else {
            list.forEach { config ->
                if (!placeIdle.containsKey(config.adPlaceID)) {
                    placeIdle[config.adPlaceID] = true
                }
            }
        }
    }

    /**
     * With no baseAd, this starts a new chain: it marks place busy and sorts the sources in their
     * natural order. The sort mutates the list, which is why preloadAds passes a copy. With a
     * baseAd, it advances to the next source. Example: with 3 sources, a failure at index 2 moves
     * index to 3, 3 < 3 is false, and the place becomes idle again with nothing loaded.
     */
    fun loadNextSource(context: Context, callBackPlace: String, sourceBeans: ArrayList<AdConfigBean.AdSourcesBean>, place: String = "", baseAd: BaseAd? = null) {
        if (adsDisabled || sourceBeans.isEmpty()) return
        if (baseAd == null) {
            placeIdle[place] = false
            val ad = BaseAd(place, callBackPlace)
            if (sourceBeans.size > 1) {
                sourceBeans.sort()
            }
            loadAdSource(context, callBackPlace, sourceBeans, ad)
        } else {
            baseAd.index = baseAd.index + 1
            if (baseAd.index < sourceBeans.size) {
                loadAdSource(context, callBackPlace, sourceBeans, baseAd)
            } else {
                placeIdle[baseAd.place] = true
            }
        }
    }

    /**
     * An empty place loads every idle, enabled place. A non-empty place limits loading to that
     * place. Places that already hold a loaded ad only fire the callback.
     */
    fun preloadAds(context: Context, callBackPlace: String, place: String) {
        if (adsDisabled || adConfigs.isEmpty()) return
        val followMatch = place.isNotEmpty()
        adConfigs.forEach { config ->
            if (loadedAds.containsKey(config.adPlaceID)) {
                triggerCallback(place, callBackPlace, config.adPlaceID)
            } else if (placeIdle[config.adPlaceID] == true && config.isAdStatus) {
                if (followMatch) {
                    if (config.adPlaceID == place) loadNextSource(context, callBackPlace, ArrayList(config.adSources), config.adPlaceID)
                } else {
                    loadNextSource(context, callBackPlace, ArrayList(config.adSources), config.adPlaceID)
                }
            }
        }
    }

    /**
     * Example: preloadAds(ctx, "home", "home") with "home" already loaded calls
     * callbacks["home"].onLoaded(). With an empty place, any loaded full-screen ad notifies the
     * "start" callback.
     */
    fun triggerCallback(place: String, callBackPlace: String, adPlaceID: String) {
        if (place.isEmpty() && fullScreenPlaces.contains(adPlaceID)) {
            callbacks["start"]?.onLoaded()
        } else if (place == callBackPlace) {
            callbacks[place]?.onLoaded()
        }
    }

    /**
     * An ad is shown only if no config for this place is disabled, the pool is not empty and ads
     * are enabled. Otherwise the method reloads and navigates on as if the ad had closed.
     */
    fun showAd(context: Context, place: String, showMedia: Boolean, container: ViewGroup?) {
        val serviceOn = adConfigs.none { it.adPlaceID == place && !it.isAdStatus }
        var hasFreshAd = false
        if (serviceOn && loadedAds.size != 0 && !adsDisabled) {
            val candidates = getAdsForPlace(place)
            if (candidates.size != 0) {
                sortByWeight(candidates, place)
                for (candidate in candidates) {
                    // 3,000,000 ms is 50 minutes. Candidates are checked in weight order until one
                    // younger than that is found.
                    if ((System.currentTimeMillis() - candidate.loadTime) < 3000000L) {
                        hasFreshAd = true
                        break
                    }
                    // Expired ad: drop it and load a replacement.
                    loadedAds.remove(candidate.place)
                    // Starts a replacement load only for the expired ad's own place.
                    preloadAds(context, place, candidate.place)
                }
            }
        }
        val ad: BaseAd?
        if (hasFreshAd) {
            // The pool is fetched and sorted again because expired entries were just removed. This
            // list is non-empty, since a fresh ad remains.
            val freshAds = getAdsForPlace(place)
            sortByWeight(freshAds, place)
            ad = freshAds[0]
        } else {
            ad = null
        }

        if (ad != null) {
            // The ad is recorded as shown and taken out of the pool before display, so it cannot
            // be shown twice.
            shownAds[place] = ad
            loadedAds.remove(ad.place)

            // Dispatches on the SDK object's runtime type. The branches cover AdMob interstitial,
            // banner and native, then Facebook native, interstitial and banner.
            when (val adObject = ad.ad) {
                is com.google.android.gms.ads.interstitial.InterstitialAd -> {
                    // Requires context to be an Activity. The callback is set before show so that
                    // dismissal triggers navigation.
                    adObject.setFullScreenContentCallback(FullScreenAdListener(ad, context, place))
                    adObject.show(context as Activity)
                }
                is com.google.android.gms.ads.AdView -> {
                    container?.removeAllViews()
                    container?.addView(adObject)
                }
                is com.google.android.gms.ads.nativead.NativeAd -> {
                    // In a full-screen place, a native ad is parked in pendingNativeAd and shown
                    // through NavActivity instead of inline.
                    if (fullScreenPlaces.contains(place)) {
                        pendingNativeAd = ad
                        context.startActivity(Intent(context, NavActivity::class.java).also { intent ->
                            intent.putExtra("place", place)
                        })
                    } else {
                        // If container is null, nothing is displayed, although the ad has already
                        // left the pool.
                        val adView = LayoutInflater.from(context).inflate(R.layout.small_ad, null) as NativeAdView
                        NativeAdBinder.bindNativeAd(adObject, adView, showMedia)
                        container?.removeAllViews()
                        container?.addView(adView)
                    }
                }
                is NativeAd -> {
                    if (fullScreenPlaces.contains(place)) {
                        pendingNativeAd = ad
                        context.startActivity(Intent(context, NavActivity::class.java).also { intent ->
                            intent.putExtra("place", place)
                        })
                    } else {
                        val fbAdView = LayoutInflater.from(context).inflate(R.layout.small_ad_fb, null) as NativeAdLayout
                        FacebookNativeViewBinder.bindFacebookNativeAd(context, adObject, fbAdView, showMedia)
                        container?.removeAllViews()
                        container?.addView(fbAdView)
                    }
                }
                is InterstitialAd -> {
                    ad.isClose = false
                    adObject.show()
                }
                is AdView -> {
                    container?.removeAllViews()
                    container?.addView(adObject)
                }
                else -> {
                    closeAndNavigate(context, place, "Incorrect ad type " + ad.formatType)
                }
            }
            // Refills the place whose ad was just consumed.
            preloadAds(context, place, ad.place)
        } else {
            // No usable ad: a load is requested for this place and control moves on at once.
            preloadAds(context, place, place)
            closeAndNavigate(context, place, "no ad ，skip to next page")
        }
    }

    /**
     * Precondition: baseAd.index < sourceBeans.size. An unknown adFormatType is skipped by moving
     * to the next source.
     */
    fun loadAdSource(context: Context, callBackPlace: String, sourceBeans: ArrayList<AdConfigBean.AdSourcesBean>, baseAd: BaseAd) {
        val bean = sourceBeans[baseAd.index]
        baseAd.startTime = System.currentTimeMillis()
        when (bean.adFormatType) {
            "fb_nav" -> loadFacebookNative(context, callBackPlace, sourceBeans, baseAd, bean.adPlaceID)
            "fb_int" -> loadFacebookInterstitial(context, callBackPlace, sourceBeans, baseAd, bean.adPlaceID)
            "fb_ban" -> loadFacebookBanner(context, callBackPlace, sourceBeans, baseAd, bean.adPlaceID)
            "nav" -> loadAdmobNative(context, callBackPlace, sourceBeans, baseAd, bean.adPlaceID)
            "int" -> loadAdmobInterstitial(context, callBackPlace, sourceBeans, baseAd, bean.adPlaceID)
            "ban" -> loadAdmobBanner(context, callBackPlace, sourceBeans, baseAd, bean.adPlaceID)
            else -> {
                loadNextSource(context, callBackPlace, sourceBeans, baseAd = baseAd)
            }
        }
    }

    /**
     * Sorts by descending weight. Among ads tied with the top weight, one whose place equals the
     * requested place is moved to the front. Example: for "report", with home=5 and report=5,
     * report ends up at index 0. Precondition: baseAds is non-empty.
     */
    fun sortByWeight(baseAds: ArrayList<BaseAd>, place: String) {
        if (baseAds.size > 1) {
            baseAds.sortWith(WeightComparator())
        }
        val weight = baseAds[0].weight
        baseAds.forEach {
            if (weight == it.weight && place == it.place && baseAds.indexOf(it) != 0) {
                Collections.swap(baseAds, baseAds.indexOf(it), 0)
            }
        }
    }

    class WeightComparator : Comparator<BaseAd> {
        override fun compare(o1: BaseAd, o2: BaseAd): Int {
            // Comparing negated weights gives descending order.
            return (-o1.weight).compareTo(-o2.weight)
        }
    }

    private fun loadFacebookBanner(context: Context, callBackPlace: String, sourceBeans: ArrayList<AdConfigBean.AdSourcesBean>, baseAd: BaseAd, adPlaceID: String) {
        val loadListener = AdLoadListener(baseAd, sourceBeans[baseAd.index], callBackPlace, context, sourceBeans)
        // An empty unit ID counts as a failed load, so the chain continues with the next source.
        if (adPlaceID.isNotEmpty()) {
            val loadedRef = Ref.BooleanRef()
            val adView = AdView(context, adPlaceID, AdSize.BANNER_HEIGHT_50)
            val adConfig = adView.buildLoadAdConfig().withAdListener(FacebookBannerListener(baseAd, loadedRef, loadListener, adView, adPlaceID)).build()
            adView.loadAd(adConfig)
        } else {
            loadListener.onFailed()
        }
    }

    private fun loadFacebookInterstitial(context: Context, callBackPlace: String, sourceBeans: ArrayList<AdConfigBean.AdSourcesBean>, baseAd: BaseAd, adPlaceID: String) {
        val loadListener = AdLoadListener(baseAd, sourceBeans[baseAd.index], callBackPlace, context, sourceBeans)
        if (adPlaceID.isNotEmpty()) {
            val interstitialAd = InterstitialAd(context, adPlaceID)
            val adConfig = interstitialAd.buildLoadAdConfig().withAdListener(FacebookInterstitialListener(baseAd, loadListener, interstitialAd, adPlaceID)).build()
            interstitialAd.loadAd(adConfig)
        } else {
            loadListener.onFailed()
        }
    }

    private fun loadFacebookNative(context: Context, callBackPlace: String, sourceBeans: ArrayList<AdConfigBean.AdSourcesBean>, baseAd: BaseAd, adPlaceID: String) {
        // Native sources are tried only while isClickAllowed holds. Otherwise the source is
        // skipped without a request.
        if (isClickAllowed()) {
            val loadListener = AdLoadListener(baseAd, sourceBeans[baseAd.index], callBackPlace, context, sourceBeans)
            if (adPlaceID.isNotEmpty()) {
                val nativeAd = NativeAd(context, adPlaceID)
                val adConfig = nativeAd.buildLoadAdConfig().withAdListener(FacebookNativeListener(baseAd, loadListener, nativeAd, adPlaceID)).build()
                nativeAd.loadAd(adConfig)
            } else {
                loadListener.onFailed()
            }
        } else {
            loadNextSource(context, callBackPlace, sourceBeans, baseAd = baseAd)
        }
    }

    private fun loadAdmobBanner(context: Context, callBackPlace: String, sourceBeans: ArrayList<AdConfigBean.AdSourcesBean>, baseAd: BaseAd, adPlaceID: String) {
        val loadListener = AdLoadListener(baseAd, sourceBeans[baseAd.index], callBackPlace, context, sourceBeans)
        if (adPlaceID.isNotEmpty()) {
            val bannerAdView = com.google.android.gms.ads.AdView(context)
            bannerAdView.setAdUnitId(adPlaceID)
            // Anchored adaptive banner size for the current screen width.
            val activity = context as Activity
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            // Width in dp. Example: 1080 px at density 2.625 gives 411.
            val adWidth = (metrics.widthPixels / metrics.density).toInt()
            val adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
            bannerAdView.setAdSize(adSize)
            val request = AdRequest.Builder().build()
            bannerAdView.setAdListener(AdmobBannerListener(baseAd, loadListener, bannerAdView, adPlaceID))
            bannerAdView.loadAd(request)
        } else {
            loadListener.onFailed()
        }
    }

    private fun loadAdmobInterstitial(context: Context, callBackPlace: String, sourceBeans: ArrayList<AdConfigBean.AdSourcesBean>, baseAd: BaseAd, adPlaceID: String) {
        val loadListener = AdLoadListener(baseAd, sourceBeans[baseAd.index], callBackPlace, context, sourceBeans)
        if (adPlaceID.isNotEmpty()) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adPlaceID, AdRequest.Builder().build(), AdmobInterstitialListener(baseAd, loadListener))
        } else {
            loadListener.onFailed()
        }
    }

    private fun loadAdmobNative(context: Context, callBackPlace: String, sourceBeans: ArrayList<AdConfigBean.AdSourcesBean>, baseAd: BaseAd, adPlaceID: String) {
        if (isClickAllowed()) {
            val loadListener = AdLoadListener(baseAd, sourceBeans[baseAd.index], callBackPlace, context, sourceBeans)
            if (adPlaceID.isNotEmpty()) {
                // navAdListener is registered to receive the loaded native ad and nativeListener
                // as the loader's AdListener. Both report to the same loadListener.
                val navAdListener = AdListenerBinding(baseAd, loadListener)
                val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                val nativeListener = AdmobNativeListener(baseAd, loadListener, adPlaceID)
                val nativeAdLoader = AdLoader.Builder(context, adPlaceID)
                    .forNativeAd(navAdListener)
                    .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).setVideoOptions(videoOptions).build())
                    .withAdListener(nativeListener)
                    .build()
                nativeAdLoader.loadAd(AdRequest.Builder().build())
            } else {
                loadListener.onFailed()
            }
        } else {
            loadNextSource(context, callBackPlace, sourceBeans, baseAd = baseAd)
        }
    }

    /**
     * Returns a new list, so sorting it leaves loadedAds untouched. A place in neither group gets
     * an empty list.
     */
    fun getAdsForPlace(place: String): ArrayList<BaseAd> {
        val baseAds = arrayListOf<BaseAd>()
        if (fullScreenPlaces.contains(place)) {
            loadedAds.forEach {
                if (fullScreenPlaces.contains(it.key)) {
                    baseAds.add(it.value)
                }
            }
        } else if (smallPlaces.contains(place)) {
            loadedAds.forEach {
                if (smallPlaces.contains(it.key)) {
                    baseAds.add(it.value)
                }
            }
        }
        return baseAds
    }

    /**
     * One instance per source attempt. It keeps sourceBeans so that onFailed continues the same
     * chain.
     */
    class AdLoadListener(private val ad: BaseAd, private val bean: AdConfigBean.AdSourcesBean, private val callBackPlace: String, private val context: Context, private val sourceBeans: ArrayList<AdConfigBean.AdSourcesBean>) : AdCallback {
        override fun onLoaded() {
            // Records which source type succeeded. Dismissal logs read it later.
            ad.formatType = bean.adFormatType
            loadedAds[ad.place] = ad
            // Frees the place so a later preloadAds can load it again once this ad is consumed.
            placeIdle[ad.place] = true
            triggerCallback(callBackPlace, ad.callBackPlace, ad.place)
        }

        override fun onFailed() {
            loadNextSource(context, callBackPlace, sourceBeans, baseAd = ad)
        }

        override fun onDismissed() {
            // While suppressClose is set, dismissal leaves isClose and navigation untouched.
            if (suppressClose) {
                return
            }
            ad.isClose = true
            closeAndNavigate(
                context,
                ad.place,
                "${bean.adPlaceID} ${bean.adFormatType}" + " hashCode=" + ad.ad.hashCode() + " go To next page"
            )
        }
    }

    /**
     * For full-screen places, it starts nextActivity, ignores any exception from doing so and
     * clears nextActivity either way. Other places only release their shown view.
     */
    fun closeAndNavigate(context: Context, place: String, log: String) {
        if (fullScreenPlaces.contains(place)) {
            val activityClass = nextActivity
            try {
                context.startActivity(Intent(context, activityClass))
            } catch (e: Exception) {
            }
            nextActivity = null
            // Leaving "start" also finishes the calling screen, which must then be an Activity.
            if (place == "start") {
                (context as Activity).finish()
            }
        } else {
            closeLoadedAd(place)
        }
    }

    /**
     * Only AdMob native and banner objects are destroyed. The shownAds entry itself is kept.
     */
    fun closeLoadedAd(place: String) {
        if (shownAds.containsKey(place)) {
            val ad = shownAds[place]
            when (val adObject = ad?.ad) {
                is com.google.android.gms.ads.nativead.NativeAd -> adObject.destroy()
                is com.google.android.gms.ads.AdView -> adObject.destroy()
            }
        }
    }

    fun removeCallback(place: String) {
        callbacks.remove(place)
    }

    /**
     * The first registration wins. To replace a callback, call removeCallback first.
     */
    fun registerCallback(place: String, adCallBack: SimpleCallback) {
        if (!callbacks.containsKey(place)) {
            callbacks[place] = adCallBack
        }
    }

    /**
     * False only when the last ad shown at place is an AdMob banner.
     */
    fun needsReload(place: String): Boolean {
        val ad = shownAds[place]
        return ad == null || ad.ad !is com.google.android.gms.ads.AdView
    }

    /**
     * Example: with limit 3, a stored count of 2 gives 1 > 0 and allows the click, while a stored
     * count of 3 blocks it.
     */
    fun isClickAllowed(): Boolean {
        return limit == 0 || (limit - PrefStore.Holder.instance.prefs.getInt(clickControl, 0)) > 0
    }
}
