// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.ads.mediation.rtb;

public interface a_2 {
}
