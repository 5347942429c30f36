// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package checks;

public class LogUtil {
    public static void checkNotNullParameter(Object value, String name) {
    }

    public static int compare(int a, int b) { return Integer.compare(a, b); }
}
