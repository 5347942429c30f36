// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class a71 {
    public static y61 v() { return null; }

    public static void x(Object stats, boolean flag) {
    }

    public static void y(Object stats, int count) {
    }
}
