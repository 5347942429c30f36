// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class f2_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode, String message) {
    }

    public void onAdFailed(ads.bridge.ResponseInfoParcel responseInfoParcel) {
    }
}
