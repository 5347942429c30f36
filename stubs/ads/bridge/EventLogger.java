// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class EventLogger {
    public EventLogger(android.content.Context context, String tag, String account) {
    }
}
