// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package futures;

public class FutureCallbackRunner implements Runnable {
    public FutureCallbackRunner(ads.bridge.TaskFuture future, ads.bridge.CacheKeyListener listener) {
    }

    @Override
    public void run() {
    }
}
