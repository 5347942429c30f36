// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Pipeline {
    public Pipeline(java.util.concurrent.Executor executor, Wrapper wrapper, v4.ClientCallback callback) {
    }
}
