// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface AdLoaderBuilderCreatorInterface {
    android.os.IBinder newAdLoaderBuilder(handles.LocalHandle context, String adUnitId, AdapterCreator adapterCreator, int version);
}
