// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package themes;

public class ThemeAttributes {
    public static int resolveOrThrow(android.content.Context context, int attr, String owner) { return 0; }

    public static android.util.TypedValue resolve(android.content.Context context, int attr) { return null; }
}
