// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.view.View;

public interface AdLifecycleHandler {
    void bindView(View view);
}
