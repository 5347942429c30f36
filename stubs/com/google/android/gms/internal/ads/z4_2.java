// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

import ads.bridge.ProtoMessage;

public class z4_2 {
    public Object a;

    public ProtoMessage d(zzesf bytes) { return null; }

    public void b(ProtoMessage format) {
    }

    public Object g(ProtoMessage format) { return null; }
}
