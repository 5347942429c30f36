// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package analytics;

public class SessionTracker {
    public android.os.Handler handler;
    public Object host;

    public void ensureReady() {
    }
}
