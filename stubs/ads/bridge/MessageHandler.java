// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.Map;

public interface MessageHandler {
    void handle(Object source, Map params);
}
