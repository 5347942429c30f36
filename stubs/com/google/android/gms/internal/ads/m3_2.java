// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class m3_2 {
    public void a(Object key, Object value) {
    }

    public java.util.Map<ads.bridge.ff0, ads.bridge.ye0> a;
    public n3_2 b;
    public m3_2 c;
    public int d;
    public int e;

    public void b() {
    }
}
