// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class BaseAdLoader {
    public BaseAdLoader(AdDataSource adData, EventBridge eventBridge, FormatBridge formatBridge, DialogBridge dialogBridge, SignalsBridge signalsBridge, UiBridge uiBridge, com.google.android.gms.internal.ads.n1_2 adConfig, KeystoreBridge keystoreBridge, CryptoBridge cryptoBridge, CallbackBridge callback) {
    }

    public abstract void dispatchLoaded();
}
