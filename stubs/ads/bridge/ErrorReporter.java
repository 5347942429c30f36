// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ErrorReporter {
    public void report(int code, long value, Throwable error) {
    }
    public void c(int code, long value, Throwable error) {
    }
}
