// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class zzede {
    public static zzede zzl(java.util.ArrayList futures) { return null; }
}
