// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class i40 {
    public i40(kk0 owner, int kind) {
    }
}
