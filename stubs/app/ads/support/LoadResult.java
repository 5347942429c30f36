// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.ads.support;

public class LoadResult {
    public LoadResult(String value, int flags) {
    }
}
