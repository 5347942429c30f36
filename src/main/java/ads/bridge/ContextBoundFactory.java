/*
 * Provides ContextBoundService instances built from a shared executor and a context. The executor
 * comes from AdExecutors.defaultExecutor, not from executorProvider.
 */
package ads.bridge;

import android.content.Context;

import java.util.Objects;

public final class ContextBoundFactory implements InstanceFactory {
    public final InstanceProvider<FutureSource> executorProvider;
    public final InstanceProvider<Context> contextProvider;

    public ContextBoundFactory(InstanceProvider<FutureSource> executorProvider, InstanceProvider<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    // AdsRequestComponent builds this factory from a holder and four providers; only the context provider is kept.
    public ContextBoundFactory(Object holder, InstanceProvider<Context> contextProvider, InstanceProvider<?> settings, InstanceProvider<?> config, InstanceProvider<?> extra) {
        // The holder and the last three providers are dropped, and executorProvider is set to
        // null.
        this(null, contextProvider);
    }

    @Override
    public final java.lang.Object get() {
        final FutureSource executor = AdExecutors.defaultExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // The context provider must be a ContextProvider; any other InstanceProvider makes this
        // cast throw ClassCastException.
        final Context context = ((ContextProvider) this.contextProvider).getContext();

        return new ContextBoundService(executor, context);
    }
}
