// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurementcore;

public class ConsentFeature {
    public static void ensureLoaded() {
    }
}
