// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdapterInitCallback {
    public AdapterInitCallback(AdapterInitializer initializer, Object lock, String adapterName, long startTime,
            com.google.android.gms.internal.ads.p0_2 future) {
    }

    public void onInitializationFailed(String message) throws android.os.RemoteException {
    }
}
