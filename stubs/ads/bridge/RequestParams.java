// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RequestParams {
    public AdRequestConfig config;
    public android.os.Bundle extras;

    public RequestParams(RequestParams template) {
    }
}
