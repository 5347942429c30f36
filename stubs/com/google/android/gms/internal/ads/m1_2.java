// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class m1_2 {
    public m1_2() {
    }

    public m1_2(android.content.Context context, java.util.Set<?> listeners, Object config) {
    }
}
