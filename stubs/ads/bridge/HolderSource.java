// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class HolderSource {
    public com.google.android.gms.internal.ads.q1_2 holder;
}
