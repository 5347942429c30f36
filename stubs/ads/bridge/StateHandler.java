// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class StateHandler {
    public boolean state;

    public void apply(boolean state) {
        this.state = state;
    }
}
