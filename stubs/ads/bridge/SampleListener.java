// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface SampleListener {
    void onEvent(com.google.android.gms.internal.ads.e0_2 event);

    void onLoadRequested(LoadRequest request);

    void onLoadStarted(LoadRequest request);

    void onLoadCompleted(LoadRequest request);
}
