// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class d1_2 {
    public ads.UrlReporter m;

    public ads.ResponseBuilder l;

    public ads.AdRequestInfo j;

    public ads.AdRecord k;
}
