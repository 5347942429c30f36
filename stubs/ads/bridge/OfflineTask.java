// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class OfflineTask implements Runnable {
    public OfflineTask(OfflineRequestContext context) {
    }

    @Override
    public void run() {
    }
}
