// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class SignalRequest {
    public Object future() {
        return null;
    }
}
