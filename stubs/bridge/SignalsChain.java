// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class SignalsChain {
    public core.ChainStep begin(com.google.android.gms.internal.ads.zzduy operation, Object input) {
        return new core.ChainStep();
    }
}
