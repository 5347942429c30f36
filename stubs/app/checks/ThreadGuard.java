// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.checks;

public class ThreadGuard {
    public static void check() {
    }
}
