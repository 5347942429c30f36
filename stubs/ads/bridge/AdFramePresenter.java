// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.content.Context;
import android.view.View;
import java.util.concurrent.Executor;

public class AdFramePresenter extends FrameWrapper {
    public AdFramePresenter(PageLoader loader, Context context, WebViewHolder webView, View view, com.google.android.gms.internal.ads.w0_2 page, CookieManagerHolder cookieManager, PlayerConfig playerConfig, ReportEmitter reports, LazyValue frameController, Executor executor) {
    }
}
