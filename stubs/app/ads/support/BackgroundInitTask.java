// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.ads.support;

import android.content.Context;

import ads.bridge.TaskDispatcher2;

public class BackgroundInitTask implements Runnable {
    public BackgroundInitTask(TaskDispatcher2 dispatcher, Context context, String tag) {
    }

    @Override
    public void run() {
    }
}
