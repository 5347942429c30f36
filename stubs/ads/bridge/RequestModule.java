// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RequestModule {
    public Object timing;
    public Object config;

    public String userAgent() {
        return null;
    }
}
