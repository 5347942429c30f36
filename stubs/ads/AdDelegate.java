// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class AdDelegate {
    public mediation.AdResponse response;
    public Object adapter;
}
