/*
 * Posts StateMonitor's task at once and its delayed task 200 ms later, but only while
 * StateMonitor's handler is set.
 */
package ads.bridge;

import android.os.Handler;

public final class DelayedPoster implements Runnable {
    @Override
    public final void run() {
        Handler handler = StateMonitor.handler;
        if (handler != null) {
            handler.post(StateMonitor.postedTask);
            StateMonitor.handler.postDelayed(StateMonitor.delayedTask, 200L);
        }
    }
}
