// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class AdListenerProxy {
    public void onAdLoaded(com.google.android.gms.internal.ads.k_2 ad) {
    }
}
