// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package core;

public class ChainStep {
    public Object owner;

    public ChainStep transform(Object task, java.util.concurrent.Executor executor) {
        return this;
    }

    public ChainStep timeout(long timeout, java.util.concurrent.TimeUnit unit) {
        return this;
    }

    public Object build() {
        return null;
    }
}
