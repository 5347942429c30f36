// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.ads.support;

import android.content.Context;

import ads.bridge.MultiCallback;

public class BackgroundInitTask implements Runnable {
    public BackgroundInitTask(MultiCallback owner, Context context, String tag) {
    }

    @Override
    public void run() {
    }
}
