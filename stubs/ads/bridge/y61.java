// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class y61 {
    public boolean i;
    public Object h;

    public void g() {
    }
}
