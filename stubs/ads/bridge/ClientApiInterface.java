// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface ClientApiInterface {
    Object createNativeAdViewDelegate(handles.LocalHandle frame, handles.LocalHandle overlay);

    Object createAdLoaderBuilder(handles.LocalHandle context, String adUnitId, AdapterCreator adapterCreator, int version);

    Object createSearchAdManager(handles.LocalHandle context, AdSizeInfo adSize, String adUnitId, int version);
}
