// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class WebViewFactory implements InstanceProvider<WebViewHolder> {
    public WebViewFactory(com.google.android.gms.internal.ads.p3_2 holder) {
    }

    @Override
    public WebViewHolder get() {
        return null;
    }
}
