// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.os.Handler;

public class StateMonitor {
    public static Handler handler;
    public static Runnable postedTask;
    public static Runnable delayedTask;
}
