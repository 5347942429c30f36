// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class PoolSource {
    public com.google.android.gms.internal.ads.p3_2 get() {
        return null;
    }
}
