// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class LogChannel {
    public void log(String message, Object... args) {
    }

    public void c(String message) {
    }

    public void d(String message, Object arg) {
    }

    public void e(String message, Object arg1, Object arg2) {
    }
}
