// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class EngagementTracker {
    public Object timeoutTask;
    public long lastTime;

    public void recordEngagement(boolean force, boolean report, long uptime) {
    }
}
