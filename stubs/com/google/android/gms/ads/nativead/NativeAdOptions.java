// Stand-in for Google Mobile Ads (play-services-ads, public API the app calls): plain, shows nothing real.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;

    NativeAdOptions() {
    }

    public static class Builder {
        /**
         * Argument ignored here; the real builder applies it.
         */
        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
