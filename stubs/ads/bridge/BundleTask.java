// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.concurrent.Callable;

public class BundleTask implements Callable<Object> {
    public BundleTask(DeferredTask task) {
    }

    @Override
    public Object call() {
        return null;
    }
}
