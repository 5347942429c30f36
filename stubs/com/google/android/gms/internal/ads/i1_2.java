// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public interface i1_2 {
    void onResponseInfo(ads.bridge.ResponseInfoParcel responseInfo);
}
