// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package tasks;

import java.util.concurrent.Callable;

import ads.bridge.DeferredTask;

public class ContextTask implements Callable<Object> {
    public ContextTask(DeferredTask task) {
    }

    @Override
    public Object call() {
        return null;
    }
}
