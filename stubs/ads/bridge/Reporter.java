// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Reporter {
    public Reporter(v4.ClientCallback callback, com.google.android.gms.internal.ads.p3_2 pool, Tag tag) {
    }
}
