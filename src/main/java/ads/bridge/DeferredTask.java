/*
 * Defers the creation of a future-producing task. Each of the three constructors fixes a variant
 * and stores two differently typed objects in the shared first and second fields. execute switches
 * on that variant, casting the fields back to the types that constructor stored.
 */
package ads.bridge;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Executor;

public final class DeferredTask implements FutureProvider {
    // Selects which kind of values the constructor stored in first and second.
    public final int variant;
    public final Object first;
    public final Object second;

    public DeferredTask(Context context, FutureSource future) {
        this.variant = 1;
        this.first = context;
        this.second = future;
    }

    @Override
    public final FutureResult execute() {
        int variant = this.variant;
        if (variant == 0) {
            // In variant 0, the stored future, ResultMapper.INSTANCE and the executor are passed
            // together to a helper.
            return com.google.android.gms.internal.ads.h_2.s((FutureResult) this.first, ResultMapper.INSTANCE, (Executor) this.second);
        }
        if (variant != 1) {
            // Variant 2 stores the source in first, so the bundle task is submitted there.
            return ((FutureSource) this.first).submitCallable(new BundleTask(this));
        }
        // In variant 1 the source sits in second. For example, new DeferredTask(ctx, src) ends up
        // submitting a ContextTask built from this object to src.
        return ((FutureSource) this.second).submitCallable(new tasks.ContextTask(this));
    }

    public DeferredTask(FutureResult future, Executor executor) {
        this.variant = 0;
        this.first = future;
        this.second = executor;
    }

    public DeferredTask(FutureSource future, Bundle bundle) {
        this.variant = 2;
        this.first = future;
        this.second = bundle;
    }
}
