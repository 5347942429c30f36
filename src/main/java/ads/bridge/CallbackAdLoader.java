/*
 * Ad loader that gives a CallbackBridge to the base loader and also keeps it in its own field.
 * When the base loader calls dispatchLoaded, the loader uses that bridge to notify listeners.
 */
package ads.bridge;

public final class CallbackAdLoader extends BaseAdLoader {
    public final CallbackBridge callback;

    public CallbackAdLoader(AdDataSource adData, EventBridge eventBridge, FormatBridge formatBridge, DialogBridge dialogBridge, SignalsBridge signalsBridge, UiBridge uiBridge, com.google.android.gms.internal.ads.n1_2 adConfig, KeystoreBridge keystoreBridge, CryptoBridge cryptoBridge, CallbackBridge callback) {
        super(adData, eventBridge, formatBridge, dialogBridge, signalsBridge, uiBridge, adConfig, keystoreBridge, cryptoBridge, callback);
        this.callback = callback;
    }

    @Override
    public final void dispatchLoaded() {
        // Passes LoadedCallback::onLoaded to the bridge's forEachListener, so the bridge decides
        // which listeners receive onLoaded.
        callback.forEachListener(LoadedCallback::onLoaded);
    }
}
