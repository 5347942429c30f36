// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package util;

public class DeferredCall implements java.util.concurrent.Callable<Object> {
    public DeferredCall(Object source) {
    }

    @Override
    public Object call() { return null; }
}
