// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class EventMonitorModule {
    public EventMonitor create() {
        return new EventMonitor();
    }
}
