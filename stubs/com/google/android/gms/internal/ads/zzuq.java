// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public enum zzuq {
    AD_INITIATER_UNSPECIFIED, BANNER, INTERSTITIAL, AD_LOADER, REWARD_BASED_VIDEO_AD
}
