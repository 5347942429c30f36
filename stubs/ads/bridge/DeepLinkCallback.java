// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class DeepLinkCallback {
    public DeepLinkCallback(com.google.android.gms.measurement.internal.d_2 host) {
    }
}
