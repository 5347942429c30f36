// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package graphics;

public class ColorBlend {
    public static int composite(int foreground, int background) { return 0; }

    public static int withAlpha(int color, int alpha) { return 0; }
}
