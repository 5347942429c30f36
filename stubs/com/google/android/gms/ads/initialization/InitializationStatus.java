// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map getRegistry();
}
