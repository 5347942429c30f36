// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class NetworkEventLogger {
    public static final Object lock = new Object();
    public static boolean checked;
    public static boolean enabled;

    public NetworkEventLogger(String tag) {
    }

    public static boolean isEnabled() { return enabled; }

    public void logResponse(String response) {
    }

    public void logEvent(String name, Object event) {
    }
}
