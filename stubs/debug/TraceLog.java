// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package debug;

public class TraceLog {
    public static void log() {
    }
}
