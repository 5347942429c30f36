// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ye0 {
    public of0 d;

    public ef0 a() { return null; }
}
