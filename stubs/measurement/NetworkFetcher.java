// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class NetworkFetcher {
    public Object host;

    public void ensureInitialized() {
    }

    public void ensureWorkerThread() {
    }
}
