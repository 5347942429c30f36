// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class d10 extends android.widget.FrameLayout {
    public d10(android.content.Context context, android.view.View view, Object options) {
        super(context);
    }
}
