// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdapterInitTask implements Runnable {
    public AdapterInitTask(AdapterInitializer initializer, AdapterWrapper adapter, AdapterInitCallback callback,
            java.util.ArrayList formats, String adapterName) {
    }

    @Override
    public void run() {
    }
}
