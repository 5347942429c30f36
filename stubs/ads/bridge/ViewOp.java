// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ViewOp {
    public ViewOp(Queue queue, android.content.Context context, AdSizeSpec size, android.view.View view, com.google.android.gms.internal.ads.w0_2 options, Target target, Tracker tracker, Depot depot, Object gadgets, java.util.concurrent.Executor executor) {
    }
}
