// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package dispatch;

public class SuccessNotifier implements Runnable {
    public SuccessNotifier(ads.bridge.AdMediationBridge bridge) {
    }

    @Override
    public void run() {
    }
}
