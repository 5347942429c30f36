// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.ads.support;

import android.content.Context;
import java.util.concurrent.Callable;

public class TaskRunner {
    public static <T> T call(Context context, Callable<T> task) { return null; }
}
