// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class GateSource {
    public Gate get() {
        return null;
    }
}
