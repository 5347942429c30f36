// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class PageLoaderFactory implements InstanceProvider<PageLoader> {
    public PageLoaderFactory(InstanceProvider timing, InstanceProvider config, InstanceProvider sources, InstanceProvider targets, InstanceProvider eventBus, InstanceProvider cookieInfo, InstanceProvider scheduler, InstanceProvider cookieEmitter) {
    }

    @Override
    public PageLoader get() {
        return null;
    }
}
