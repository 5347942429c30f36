// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class v_2<T> {
    public v_2(ads.bridge.AdMediationBridge bridge, ads.bridge.StreamSource fallback, e0_2 request, p4_2 transform) {
    }
}
