// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class be0 {
    public java.util.List<String> a;
    public Object b;
    public be0 r;
    public Object t;
    public Object J;
    public Object Q;
    public Object U;
    public Object Y;
    public boolean H;
    public boolean b0;
}
