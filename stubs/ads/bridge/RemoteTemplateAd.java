// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import app.formats.CustomTemplateAd;

public class RemoteTemplateAd extends CustomTemplateAd {
    public Object delegate;
}
