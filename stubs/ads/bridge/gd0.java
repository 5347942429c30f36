// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class gd0 {
    public gd0 d(Object config) { return null; }

    public Object d() { return null; }
}
