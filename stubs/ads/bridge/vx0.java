// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class vx0 {
    public static boolean a(String value) { return false; }
}
