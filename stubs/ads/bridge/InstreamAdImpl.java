// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class InstreamAdImpl extends InstreamAdStub {
    public boolean destroyed;
    public InstreamAdSource adSource;
    public android.os.IInterface videoController;

    public void attachToView(handles.RemoteHandle view, InstreamAdCallback callback) {
    }

    public void destroy() {
    }
}
