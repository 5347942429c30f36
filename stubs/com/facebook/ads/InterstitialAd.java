// Stand-in for Facebook Audience Network (com.facebook.ads, public API the app calls): plain, shows nothing real.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A placeholder interstitial: load succeeds on the main looper; show reports displayed, then dismissed. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    /**
     * Unlike Audience Network, this stub returns true even before any load, and it reports
     * dismissal right after display without waiting for the user.
     */
    public boolean show() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (listener != null) listener.onInterstitialDisplayed(this);
        });
        handler.post(() -> {
            if (listener != null) listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public static class LoadConfig {
        final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
