// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ScreenUtil {
    public static int dpToPixels(android.util.DisplayMetrics metrics, int dp) { return 0; }
}
