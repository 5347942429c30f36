// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ResponseStats {
    public final Object codeLock = new Object();
    public final Object timestampLock = new Object();
    public int statusCode;
    public long statusTimestamp;
}
