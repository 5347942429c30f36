// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class StateHolder {
    public boolean released;
    public Callback callback;

    public static class Callback {
        public void onUpdate(StateHolder holder) {
        }
    }
}
