// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import app.formats.CustomTemplateAd;

public class CustomAdListenerHolder {
    public CustomTemplateAd.ClickListener clickListener;

    public static CustomTemplateAd wrapAd(CustomAdListenerHolder holder, RemoteCustomAd ad) {
        return null;
    }
}
