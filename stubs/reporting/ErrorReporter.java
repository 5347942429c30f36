// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package reporting;

public class ErrorReporter {
    public static void report(int code, Throwable error, String where) {
    }
}
