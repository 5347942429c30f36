// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdViewHost {
    public void notifyState(boolean enabled, long time) {
    }

    public void addCache(String key, com.google.android.gms.internal.ads.v0_2 cache) {
    }
}
