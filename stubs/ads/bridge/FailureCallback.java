// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class FailureCallback {
    public FailureCallback(com.google.android.gms.internal.ads.p0_2<?> future, int kind) {
    }
}
