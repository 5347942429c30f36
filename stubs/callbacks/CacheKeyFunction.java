// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package callbacks;

public class CacheKeyFunction {
    public CacheKeyFunction(ads.bridge.CacheKeyLoader loader, com.google.android.gms.internal.ads.n3_2 requestInfo) {
    }
}
