// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public enum EmptyCallable implements java.util.concurrent.Callable<Object> {
    INSTANCE;

    @Override
    public Object call() { return null; }
}
