// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdRequestHandler {
    public ObservableFuture requestWith(Object request) { return null; }

    public ObservableFuture request() { return null; }
}
