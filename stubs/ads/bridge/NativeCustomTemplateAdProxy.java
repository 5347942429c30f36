// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.os.IBinder;

public class NativeCustomTemplateAdProxy implements NativeCustomTemplateAd {
    public final IBinder binder;

    public NativeCustomTemplateAdProxy(IBinder binder) {
        this.binder = binder;
    }
}
