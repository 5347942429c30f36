// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.events;

public class AdEvent {
    public final String type;
    public long timestamp;
    public String action;
    public int errorCode;

    public AdEvent(String type) {
        this.type = type;
    }

    public static String toJson(AdEvent event) {
        return null;
    }
}
