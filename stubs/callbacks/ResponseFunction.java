// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package callbacks;

public class ResponseFunction {
    public ResponseFunction(ads.bridge.AdMediationBridge bridge, com.google.android.gms.internal.ads.e3_2 request, ads.bridge.ComponentFactory factory) {
    }
}
