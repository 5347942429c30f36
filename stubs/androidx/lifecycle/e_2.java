// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package androidx.lifecycle;

public class e_2 extends ads.bridge.ErrorListener {
    public e_2(com.google.android.gms.internal.ads.p0_2<?> listener) {
    }
    public Object g;
}
