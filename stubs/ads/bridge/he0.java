// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class he0 {
    public he0 a;
    public he0 b;
    public Object h;
    public Object i;
}
