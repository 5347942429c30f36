// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class k60 {
    public Object b;
    public Object c;
    public Object d;
}
