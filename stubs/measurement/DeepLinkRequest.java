// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class DeepLinkRequest implements Runnable {
    public DeepLinkRequest(NetworkFetcher fetcher, String bundleId, java.net.URL url, ads.bridge.DeepLinkCallback callback) {
    }

    @Override
    public void run() {
    }
}
