// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.Map;

public interface EventHandler<T> {
    default void handle(T source, Map<String, String> params) {
    }

    default void onEvent(T source, Map<String, String> params) {
    }
}
