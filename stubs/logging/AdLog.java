// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package logging;

public class AdLog {
    public static void logException(String message, Throwable throwable) {
    }

    public static void warn(String message, Throwable throwable) {
    }

    public static void error() {
    }

    public static void trace() {
    }

    public static void error(String message, Throwable throwable) {
    }
}
