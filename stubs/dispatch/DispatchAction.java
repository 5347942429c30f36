// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package dispatch;

public class DispatchAction {
    public DispatchAction(int kind) {
    }
}
