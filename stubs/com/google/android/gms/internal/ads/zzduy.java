// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class zzduy {

    public static final zzduy GET_CACHE_KEY = new zzduy();
    public static final zzduy NOTIFY_CACHE_HIT = new zzduy();

    public static final zzduy GENERATE_SIGNALS = new zzduy();
}
