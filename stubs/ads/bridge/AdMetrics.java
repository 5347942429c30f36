// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdMetrics {
    public final Object lock = new Object();
    public com.google.android.gms.internal.ads.m0_2 sampler;

    public void update(com.google.android.gms.internal.ads.k0_2 metrics) {
    }

    public void refresh() {
    }
}
