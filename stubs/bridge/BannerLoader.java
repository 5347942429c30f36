// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class BannerLoader {
    public BannerLoader(RequestInfo requestInfo, java.util.concurrent.Executor executor, LoaderCallback callback) {
    }
}
