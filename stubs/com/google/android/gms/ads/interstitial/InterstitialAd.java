// Stand-in for Google Mobile Ads (play-services-ads, public API the app calls): plain, shows nothing real.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** A placeholder interstitial: load succeeds on the main looper; show reports shown, then dismissed. */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Dismisses at once; the real ad stays until the user closes it.
     */
    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            FullScreenContentCallback cb = callback;
            if (cb != null) cb.onAdShowedFullScreenContent();
        });
        handler.post(() -> {
            FullScreenContentCallback cb = callback;
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }
}
