// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class SessionTarget {
    public void deliver(com.google.android.gms.internal.ads.k_2 value) {
    }
}
