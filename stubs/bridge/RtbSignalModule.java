// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class RtbSignalModule {
    public ads.bridge.RtbSignalProvider get() {
        return null;
    }
}
