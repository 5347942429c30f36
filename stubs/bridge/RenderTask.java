// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class RenderTask {
    public RenderTask(java.util.concurrent.Executor executor, Renderer renderer, com.google.android.gms.internal.ads.m1_2 target) {
    }
}
