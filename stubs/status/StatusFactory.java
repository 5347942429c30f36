// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package status;

public class StatusFactory {
    public static Object create(int code, String message, Object resolution) { return null; }
}
