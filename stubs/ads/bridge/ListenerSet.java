// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.Set;

public class ListenerSet {
    public final Set listeners;

    public ListenerSet(Set listeners) {
        this.listeners = listeners;
    }
}
