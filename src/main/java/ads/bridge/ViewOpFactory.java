/*
 * Builds a new ViewOp on each get() from ten stored sources; ServiceFactory's kind 19 calls this
 * kind of provider when it assembles a Gadget. The constructor takes the sources in a different
 * order from the field declarations, so callers must follow the parameter list, and several
 * sources are cast to concrete types, so wrong wiring fails only inside get().
 */
package ads.bridge;

import android.content.Context;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ViewOpFactory implements ax0<ViewOp> {
    public final Source<Gadget> gadgetProvider;
    public final Source<Context> contextProvider;
    public final Source<AdSizeSpec> adSizeSpecProvider;
    public final Source<Depot> depotProvider;
    public final Source<Executor> executorProvider;
    public final Source<Queue> queueProvider;
    public final Source<Target> targetProvider;
    public final Source<View> viewProvider;
    public final Source<Tracker> trackerProvider;
    public final Source<com.google.android.gms.internal.ads.w0_2> optionsProvider;

    public ViewOpFactory(Source<Queue> queueProvider, Source<Context> contextProvider, Source<AdSizeSpec> adSizeSpecProvider, Source<View> viewProvider, Source<com.google.android.gms.internal.ads.w0_2> optionsProvider, Source<Target> targetProvider, Source<Tracker> trackerProvider, Source<Depot> depotProvider, Source<Gadget> gadgetProvider, Source<Executor> executorProvider) {
        this.queueProvider = queueProvider;
        this.contextProvider = contextProvider;
        this.adSizeSpecProvider = adSizeSpecProvider;
        this.viewProvider = viewProvider;
        this.optionsProvider = optionsProvider;
        this.targetProvider = targetProvider;
        this.trackerProvider = trackerProvider;
        this.depotProvider = depotProvider;
        this.gadgetProvider = gadgetProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ViewOp get() {
        // Three inputs (spec, view, target) are read from holders and rejected with a
        // NullPointerException if null, while options is read the same way without a check. The
        // gadget source is not called here but passed on wrapped by LazyProviders.of, so this
        // method does not itself request a Gadget.
        return new ViewOp((Queue) ((QueueSource) this.queueProvider).get(), (Context) this.contextProvider.get(), (AdSizeSpec) Objects.requireNonNull(((AdSizeSpecSource) this.adSizeSpecProvider).holder.spec, "Cannot return null from a non-@Nullable @Provides method"), (View) Objects.requireNonNull(((ViewSource) this.viewProvider).holder.view, "Cannot return null from a non-@Nullable @Provides method"), (com.google.android.gms.internal.ads.w0_2) ((OptionsModule) this.optionsProvider).holder.options, (Target) Objects.requireNonNull(((TargetSource) this.targetProvider).holder.target, "Cannot return null from a non-@Nullable @Provides method"), (Tracker) ((TrackerSource) this.trackerProvider).provide(), (Depot) this.depotProvider.get(), LazyProviders.of(this.gadgetProvider), (Executor) this.executorProvider.get());
    }
}
