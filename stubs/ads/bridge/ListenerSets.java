// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.Collections;
import java.util.Set;

public final class ListenerSets {
    public static Set of(com.google.android.gms.internal.ads.a2_2 listener, ListenerExecutor executor) {
        return Collections.singleton(new ListenerPair<>(listener, executor));
    }
}
