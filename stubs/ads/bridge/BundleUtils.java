// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class BundleUtils {
    public static void putIntIf(android.os.Bundle bundle, String key, int value, boolean condition) {
    }
}
