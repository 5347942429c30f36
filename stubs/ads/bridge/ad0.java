// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ad0 {
    public ad0(ff0 key, com.google.android.gms.internal.ads.e0_2 request, ef0 entry) {
    }
}
