// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdapterTimeoutListener implements Runnable {
    public AdapterTimeoutListener(AdapterInitializer initializer, Object lock,
            com.google.android.gms.internal.ads.p0_2 future, String adapterName, long startTime) {
    }

    @Override
    public void run() {
    }
}
