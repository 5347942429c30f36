// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class RequestRunner {
    public ads.bridge.AdMediationBridge mediationBridge;
}
