// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class nf0 {
    public boolean g;
    public int h;

    public nf0 a() { return null; }
}
