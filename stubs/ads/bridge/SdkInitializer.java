// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.concurrent.Executor;

public class SdkInitializer {
    public boolean initDone;
    public long startTime;
    public Executor executor;
    public InitFuture initFuture;

    public static void reportStatus(SdkInitializer initializer, String adapterName, boolean ready, String description, int latency) {
    }

    public static class InitFuture {
        public void fail(Throwable error) {
        }
    }
}
