// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class np {
    public np f() { return null; }

    public void N(Object listener, java.util.concurrent.Executor executor) {
    }
}
