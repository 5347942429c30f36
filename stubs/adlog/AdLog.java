// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package adlog;

public class AdLog {
    public static void logRemoteError() {
    }
}
