// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package loading;

public class CachedResponseLoader {
    public Object cached;
    public Object component;
    public Object params;
    public Object source;
    public Object executor;

    public CachedResponseLoader(ads.bridge.RequestSource source, Object request, ads.bridge.ComponentFactory factory, java.util.concurrent.Executor executor) {
    }

    public ads.bridge.ff0 fallbackInfo() { return null; }
}
