/*
 * Supplies a new q1_2 on each get() call, pulling a fresh Context and AdDependency from the two
 * injected providers at that moment and passing them to the q1_2 constructor; nothing is cached
 * between calls.
 */
package ads.bridge;

import android.content.Context;

public final class AdProvider implements Factory<com.google.android.gms.internal.ads.q1_2> {

    public final Provider<Context> contextProvider;
    public final Provider<AdDependency> dependencyProvider;

    @Override
    public final com.google.android.gms.internal.ads.q1_2 get() {
        return new com.google.android.gms.internal.ads.q1_2(contextProvider.get(), dependencyProvider.get());
    }

    public AdProvider(final Provider<Context> contextProvider, final Provider<AdDependency> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }
}
