// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class DebugLog {
    public static boolean enabled;

    public static void log(String format, Object[] args) {
    }
}
