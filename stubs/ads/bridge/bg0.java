// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class bg0 {
    public bg0 i;

    public void b(Runnable listener, java.util.concurrent.Executor executor) {
    }
}
