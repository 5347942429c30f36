// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class InfoCache {
    public final Object entries = new java.util.WeakHashMap<>();
}
