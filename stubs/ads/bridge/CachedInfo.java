// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class CachedInfo {
    public final long timestamp;
    public final ContextInfo info;

    public CachedInfo(ContextInfo info) {
        this.info = info;
        this.timestamp = System.currentTimeMillis();
    }
}
