// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.function.Consumer;

public class ListenerHub {
    public ListenerHub(LoadListenerSet load, ClickListenerSet click, ImpressionListenerSet impression,
            CloseListenerSet close, RewardListenerSet reward, Object entry, ResponseDetails details) {
    }

    public void O(Consumer<Object> action) {
    }
}
