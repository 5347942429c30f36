// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package z4;

public class b_2 {
    public static b_2 d;

    public b_2 c;

    public Object a(Object flag) { return null; }
}
