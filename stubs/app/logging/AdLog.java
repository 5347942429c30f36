// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.logging;

public final class AdLog {
    public static void trace() {
    }

    public static void error(String message, Throwable error) {
    }
}
