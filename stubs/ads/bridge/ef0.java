// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ef0 {
    public he0 b;
    public ef0 a;
    public ef0 f;

    public void O(xu event) {
    }
}
