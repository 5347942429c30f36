// Stand-in for Facebook Audience Network (com.facebook.ads, public API the app calls): plain, shows nothing real.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/** A placeholder native ad with plain text assets; load succeeds on the main looper. */
public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) config.listener.onAdLoaded(this);
        });
    }

    /**
     * Fixed text here, where Audience Network returns the loaded ad's own assets.
     */
    public String getAdvertiserName() {
        return "Sponsored";
    }

    public String getAdBodyText() {
        return "Placeholder ad";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }

    /**
     * Empty in this stub, so no click or impression tracking is set up, unlike the library.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }

    public void destroy() {
    }

    public static class LoadConfig {
        final NativeAdListener listener;

        LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private NativeAdListener listener;

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
