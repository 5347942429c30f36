// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.concurrent.Executor;

public class ExecutorWrapper {
    public Executor executor;
}
