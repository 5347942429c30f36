// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package adinfo;

public class AdEvent {
    public AdEvent(int code, String domain, String message) {
    }

    public AdEvent(int code, String domain, String message, AdEvent cause) {
    }
}
