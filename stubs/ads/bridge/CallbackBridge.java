// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.function.Consumer;

public class CallbackBridge {
    public void forEachListener(Consumer<LoadedCallback> action) {
    }
}
