// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class u61 {
    public void l(com.google.android.gms.internal.ads.zzuy source) {
    }

    public void m(y61 stats) {
    }
}
