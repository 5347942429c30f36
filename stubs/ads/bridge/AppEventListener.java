// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AppEventListener {
    public void onAppEvent(AppEvent event) throws android.os.RemoteException {
    }
    public void onAppEvent() {
    }
}
