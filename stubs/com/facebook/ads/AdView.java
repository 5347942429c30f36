// Stand-in for Facebook Audience Network (com.facebook.ads, public API the app calls): plain, shows nothing real.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner view that "loads" on the main looper and reports onAdLoaded; it shows nothing. */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Always reports onAdLoaded here; the real SDK can report onError instead.
     */
    public void loadAd(LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) config.listener.onAdLoaded(this);
        });
    }

    public static class LoadConfig {
        final AdListener listener;

        LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
