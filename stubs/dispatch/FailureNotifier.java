// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package dispatch;

public class FailureNotifier implements Runnable {
    public FailureNotifier(ads.bridge.AdMediationBridge bridge, ads.bridge.AdLoadError error) {
    }

    @Override
    public void run() {
    }
}
