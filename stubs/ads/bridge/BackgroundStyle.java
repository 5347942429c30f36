// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

public class BackgroundStyle {
    public boolean transparentBackground;
    public final AtomicBoolean configured = new AtomicBoolean();
    public boolean blurEnabled;
    public float blurRadius;
}
