// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class y0_2 {
    public static void b(android.content.Context context, com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel info, boolean fromAdapter) {
    }
    public y0_2(int kind) {
    }
    public static boolean c() { return false; }
}
