// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class b4_2 {
    public static b4_2 a;

    public Object h() { return null; }
}
