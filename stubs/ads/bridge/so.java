// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class so {
    public so f() { return null; }

    public void N(Object listener, java.util.concurrent.Executor executor) {
    }
}
