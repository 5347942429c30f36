// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class qu0 {
    public qu0(Object defaultInstance, String info, Object[] objects) {
    }
}
