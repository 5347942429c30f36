// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package e4;

public class RefreshTask implements Runnable {
    public RefreshTask(com.google.firebase.installations.a_2 installations, boolean forceRefresh) {
    }

    @Override
    public void run() {
    }
}
