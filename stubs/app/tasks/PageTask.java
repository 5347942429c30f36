// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.tasks;

import ads.bridge.PageState;
import ads.bridge.MultiCallback;

public class PageTask implements Runnable {
    public PageTask(MultiCallback owner, PageState state) {
    }

    @Override
    public void run() {
    }
}
