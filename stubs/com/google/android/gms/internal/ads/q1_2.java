// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class q1_2 implements s4_2 {
    public q1_2(android.content.Context context, ads.bridge.AdDependency dependency) {
    }

    public q1_2(Object first, Object second) {
    }
}
