// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class RequestTracker {
    public com.google.android.gms.internal.ads.n0_2 counter;
}
