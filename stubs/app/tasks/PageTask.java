// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.tasks;

import ads.bridge.PageState;
import ads.bridge.TaskDispatcher2;

public class PageTask implements Runnable {
    public PageTask(TaskDispatcher2 dispatcher, PageState state) {
    }

    @Override
    public void run() {
    }
}
