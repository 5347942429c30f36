// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class InitializationCallback {
    public void onInitializationComplete(Object statuses) throws android.os.RemoteException {
    }
}
