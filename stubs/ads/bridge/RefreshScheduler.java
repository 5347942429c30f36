// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RefreshScheduler {
    public com.google.android.gms.internal.ads.j1_2 timer;
}
