// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class PageCacheFactory implements InstanceProvider<PageCache> {
    public PageCacheFactory(InstanceProvider<com.google.android.gms.internal.ads.w0_2> pageProvider) {
    }

    @Override
    public PageCache get() {
        return null;
    }
}
