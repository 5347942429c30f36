// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdManagerCreator {
    public Object createAdManager(android.content.Context context, AdSizeInfo adSize, String adUnitId, Object adapterCreator, int type) { return null; }
}
