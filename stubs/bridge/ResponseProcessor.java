// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class ResponseProcessor {
    public com.google.android.gms.internal.ads.k3_2 queue;
}
