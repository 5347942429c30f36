// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package client;

public class AdClientFactory {
    public Object nativeAdViewDelegateCreator;
    public Object adLoaderBuilderCreator;
    public Object adManagerCreator;

    public static void recordRequest(android.content.Context context, String kind) {
    }
}
