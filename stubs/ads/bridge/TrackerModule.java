// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class TrackerModule {
    public TaskTracker tracker() { return null; }
}
