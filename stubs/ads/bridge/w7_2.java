// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class w7_2 {
    public w7_2(com.google.android.gms.internal.ads.p0_2 reply) {
    }
}
