// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface NativeAdViewDelegateCreatorInterface {
    android.os.IBinder newNativeAdViewDelegate(handles.LocalHandle context, handles.LocalHandle frame, handles.LocalHandle overlay, int version);
}
