// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.content.Context;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class ConfigLoader {
    public ConfigLoader(Context context, Executor executor, app.dispatch.Dispatcher dispatcher, Object source,
            config.KeySet keySet, HashMap map, logging.LogConfig logConfig) {
    }
}
