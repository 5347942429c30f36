// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdExecutor implements java.util.concurrent.Executor {
    /**
     * Commands given to execute are dropped and never run in this stub, unlike the Executor
     * contract, which runs each one.
     */
    @Override
    public void execute(Runnable command) {
    }
}
