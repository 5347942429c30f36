// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * All three constructors in this stub ignore their arguments and keep no state.
 */
public class AdPresenter {
    public AdPresenter(AdViewFactory factory, Context context, Executor executor, AdapterRegistry registry,
            TaskTracker tracker, ClientConfig config, Stopwatch stopwatch) {
    }

    public AdPresenter(Context context, ClientConfig config, TaskTracker tracker, Executor executor,
            VideoOptions options, AdapterRegistry registry, Stopwatch stopwatch) {
    }

    public AdPresenter(Context context, ClientConfig config, TaskTracker tracker, Executor executor,
            AdRequestParams params, AdapterRegistry registry, Stopwatch stopwatch) {
    }
}
