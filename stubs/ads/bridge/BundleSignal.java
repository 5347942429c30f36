// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.os.Bundle;

public class BundleSignal {
    public BundleSignal(Bundle bundle, int tag) {
    }
}
