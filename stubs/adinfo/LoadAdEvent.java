// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package adinfo;

public class LoadAdEvent {
    public LoadAdEvent(int code, String domain, String message, AdEvent cause, ResponseDetails details) {
    }
}
