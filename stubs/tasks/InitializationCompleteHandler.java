// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package tasks;

public class InitializationCompleteHandler {
    public InitializationCompleteHandler(ads.bridge.AdapterInitializer initializer) {
    }
}
