/*
 * Starts a single instream ad request through the s_2 service on first demand and keeps its
 * pending future for later callers.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.s_2;

public final class LazyRequester {
    public FutureResult<InstreamAdResult> future;
    public final s_2 service;

    public LazyRequester(s_2 service){
        this.service = service;
    }

    // Starts the request only on the first call
    public final void ensureRequested() {
        if (future == null) {
            com.google.android.gms.internal.ads.p0_2<InstreamAdResult> result = new p0_2<>();
            // The future is stored before the request is dispatched, so any later call finds it
            // set and does nothing.
            future = result;
            service.b(null).n(new DispatchWrapper(result), new FailureCallback(result, 0));
        }
    }
}
