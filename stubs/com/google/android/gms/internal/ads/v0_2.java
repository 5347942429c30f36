// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public abstract class v0_2 {
    public java.lang.ref.WeakReference<ads.bridge.AdViewHost> i_3;

    public v0_2(ads.bridge.AdViewHost host) {
        this.i_3 = new java.lang.ref.WeakReference<>(host);
    }

    public abstract boolean i(String url);

    public abstract void o();

    public void p(String url, String key, String reason, String message) {
    }
}
