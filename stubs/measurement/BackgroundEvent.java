// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class BackgroundEvent {
    public ads.bridge.LifecycleHandler handler;
    public long eventTime;
    public long uptime;
}
