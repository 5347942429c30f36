// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.function.Consumer;

public class AdEventEmitter {
    public Listeners<AdStateListener> adListeners;
    public Listeners<AppEventListener> appEventListeners;

    public static class Listeners<L> {
        public void forEachListener(Consumer<L> action) {
        }
    }
}
