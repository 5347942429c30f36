// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class w61 {
    public void l(u61 source) {
    }

    public Object i() { return null; }
}
