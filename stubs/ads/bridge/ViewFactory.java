// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.view.View;

public class ViewFactory implements InstanceProvider<View> {
    public ViewFactory(com.google.android.gms.internal.ads.p3_2 holder) {
    }

    @Override
    public View get() {
        return null;
    }
}
