// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class h1_2 {
    public h1_2(ads.bridge.ir renderer, int kind) {
    }
}
