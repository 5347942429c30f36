// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class SessionManager {
    public Object host;
    public EngagementTracker engagement;

    public void ensureWorkerThread() {
    }
}
