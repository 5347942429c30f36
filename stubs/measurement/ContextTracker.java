// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class ContextTracker {
    public Object pending;

    public ScreenInfo w(boolean create) { return null; }

    public static void fillBundle(ScreenInfo screen, android.os.Bundle bundle, boolean overwrite) {
    }
}
