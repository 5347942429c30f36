// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class nq {
    public static android.widget.FrameLayout a(android.content.Context context, android.view.View view, be0 config) { return null; }
}
