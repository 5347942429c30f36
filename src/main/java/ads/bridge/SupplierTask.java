/*
 * Task source whose get() behaviour depends on which constructor built it, recorded in kind. Kind
 * 0 returns h_2.d(null) when the bundleTaskDisabled flag is set; otherwise it passes the l0_2
 * source's g() result, SignalTransform and the executor to h_2.t. Kind 1 submits a DeferredCall
 * wrapping this task to the FutureSource. Kind 2 returns h_2.d of a StringPairSignal built from
 * the two strings.
 */
package ads.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.l0_2;

import java.util.concurrent.Executor;

public final class SupplierTask implements TaskSource<SignalSource<Bundle>> {
    // Selects which constructor was used and how first and second are read
    public final int kind;
    public final Object first;
    public final Object second;

    public SupplierTask(String first, String second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    @Override // ads.bridge.TaskSource
    public final FutureResult get() {
        switch (this.kind) {
            case 0:
                Flag<Boolean> flag = Flags.bundleTaskDisabled;
                // The flag is read on every call, so toggling it affects later get() calls; while
                // it is set, g() is never called.
                if (AdsConfig.INSTANCE.flags.get(flag).booleanValue()) {
                    return h_2.d(null);
                }
                return h_2.t(((l0_2) this.second).g(), SignalTransform.INSTANCE, (Executor) this.first);
            case 1:
                return ((FutureSource) this.first).submitCallable(new util.DeferredCall(this));
            // Reached for kind 2, set only by the two-string constructor.
            default:
                return h_2.d(new StringPairSignal((String) this.first, (String) this.second));
        }
    }

    public SupplierTask(Executor executor, l0_2 source) {
        this.kind = 0;
        this.first = executor;
        this.second = source;
    }

    public SupplierTask(FutureSource futureSource, BundleProvider provider) {
        this.kind = 1;
        this.first = futureSource;
        this.second = provider;
    }
}
