// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package analytics;

public class SessionTimeout implements Runnable {
    @Override
    public void run() {
    }
}
