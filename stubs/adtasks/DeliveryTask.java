// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package adtasks;

public class DeliveryTask implements Runnable {
    public DeliveryTask(ads.bridge.NetworkRequest<?> request, ads.bridge.NetworkResponse<?> response, Runnable runnable) {
    }

    @Override
    public void run() {
    }
}
