// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface UpdateUrlsCallback {
    void sendUpdatedUrls(java.util.List<android.net.Uri> uris);

    void sendUrl(String url);
}
