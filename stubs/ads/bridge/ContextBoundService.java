// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.content.Context;

public class ContextBoundService {
    public ContextBoundService(FutureSource executor, Context context) {
    }
}
