/*
 * One factory class stands in for many bindings: the providerId fixed at construction picks which
 * object get() builds from two stored providers. Most cases call get() on a provider and cast the
 * result. Some instead cast the provider object itself and read from it directly. Many cases also
 * take ResultOption.shared, which is checked for null on each call. Every get() call creates a new
 * object, and nothing is cached.
 */
package ads.bridge;

import android.content.Context;

import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.l3_2;
import com.google.android.gms.internal.ads.m1_2;
import com.google.android.gms.internal.ads.z1_2;

import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ProviderDelegate implements InstanceFactory {

    /**
     * For ids 0, 12, 16 and 20, this object must itself be the module or provider type it is cast
     * to. Other ids call get() on it and cast the result.
     */
    public final InstanceProvider<?> contextProvider;

    /**
     * For ids 6, 15, 18, 19 and 20, this object is cast directly to a module or provider type. Ids
     * 2, 3, 7, 8 and 10 to 13 ignore it.
     */
    public final InstanceProvider<?> secondaryProvider;

    /**
     * Cases run from 0 to 21. Any other value, negative or larger, falls to the default branch of
     * get() and builds a TaskDispatcher just as id 21 does.
     */
    public final int providerId;

    public ProviderDelegate(InstanceProvider<?> contextProvider, InstanceProvider<?> secondaryProvider, int providerId) {
        this.providerId = providerId;
        // Every branch stores the same two providers, so the id affects only get(). Id 0 also
        // reaches the default branch here.
        switch (providerId) {
            case 1:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 2:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 3:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 4:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 5:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 6:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 7:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 8:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 9:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 10:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 11:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 12:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 13:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 14:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 15:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 16:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 17:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 18:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 19:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 20:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            case 21:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
            default:
                this.contextProvider = contextProvider;
                this.secondaryProvider = secondaryProvider;
                return;
        }
    }

    /**
     * Builds the same ContextTask as id 18, but with the given FutureSource in place of
     * ResultOption.shared and without going through a provider.
     */
    public static ContextTask createHandler(FutureSource futuerSource, Context context) {
        return new ContextTask(futuerSource, context, 1);
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                // Casts contextProvider to ContextModule instead of calling its get(). A provider
                // of another type throws ClassCastException.
                return new ContextComponent(((ContextModule) contextProvider).getContext(), (ComponentDependency) secondaryProvider.get());
            case 1:
                // Both providers are resolved on each call, so the recorder gets whatever
                // instances they return at that moment.
                return new SampleRecorder((v4.Clock) contextProvider.get(), (k0_2) secondaryProvider.get());
            case 2:
                // Ids 2 and 3, 7 and 8, and 4 and 5 each build identical bindings. requireNonNull
                // throws NullPointerException with this message whenever ResultOption.shared is
                // null, on every call and not just the first.
                return new ExecutorBinding((d1_2) contextProvider.get(), Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"));
            case 3:
                return new ExecutorBinding((d1_2) contextProvider.get(), Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"));
            case 4:
                return new ExecutorBinding((k1_2) contextProvider.get(), (Executor) secondaryProvider.get());
            case 5:
                return new ExecutorBinding((k1_2) contextProvider.get(), (Executor) secondaryProvider.get());
            case 6:
                // Each call passes a fresh empty HashSet and reads the configuration straight from
                // secondaryProvider cast to AdConfigurationModule.
                return new m1_2((Context) contextProvider.get(), new HashSet(), ((AdConfigurationModule) (Object) secondaryProvider).getConfiguration());
            case 7:
                return new ExecutorBinding((z1_2) contextProvider.get(), Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"));
            case 8:
                return new ExecutorBinding((z1_2) contextProvider.get(), Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"));
            case 9:
                return new LabeledValue((String) contextProvider.get(), (ValueSource) secondaryProvider.get());
            case 10:
                return new ExecutorBinding((AdEventListener) contextProvider.get(), Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"));
            case 11:
                return new ExecutorBinding((AdStateListener) contextProvider.get(), Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"));
            case 12:
                return new ExecutorBinding(((AdMetadataListenerProvider) (Object) contextProvider).get(), Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"));
            case 13:
                return new ExecutorBinding((AdImpressionListener) contextProvider.get(), Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"));
            case 14:
                return new SupplierTask(Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"), (l0_2) secondaryProvider.get());
            case 15:
                // Ids 15 and 18 differ only in the final argument, 0 here and 1 there. Both take
                // the context from secondaryProvider as a ContextModule.
                return new ContextTask(Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"), ((ContextModule) (Object) secondaryProvider).getContext(), 0);
            case 16:
                ((TaskModule) (Object) contextProvider).getClass();
                // Just before this line, contextProvider is cast to TaskModule and getClass() is
                // called on it, so a mismatched or null provider fails before any task is built.
                // The timeout is read from TaskFlags.timeout as a Long on every call.
                return new TimedTask(new ContextReader(Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"), ((ContextHolder) ((TaskModule) (Object) contextProvider).contextSource).getContext()), (Long) TaskFlags.timeout.getValue(), (v4.Clock) secondaryProvider.get());
            case 17:
                // Unlike id 14, the FutureSource here comes from contextProvider and not from
                // ResultOption.shared.
                return new SupplierTask((FutureSource) contextProvider.get(), (ValueSupplier) secondaryProvider.get());
            case 18:
                return new ContextTask(Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"), ((ContextModule) (Object) secondaryProvider).getContext(), 1);
            case 19:
                return new ContextInfoTask(Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"), ((ContextModule) (Object) secondaryProvider).getContext());
            case 20:
                // Both providers are cast directly, to ContextModule and AdMetricsProvider,
                // instead of being asked for instances.
                return new l3_2(((ContextModule) contextProvider).getContext(), ((AdMetricsProvider) (Object) secondaryProvider).get());
            default:
                // Reached for id 21 and for any id outside 0 to 21. contextProvider is not used.
                return new TaskDispatcher(Objects.requireNonNull(ResultOption.shared, "Cannot return null from a non-@Nullable @Provides method"), (DispatchTarget) secondaryProvider.get());
        }
    }
}
