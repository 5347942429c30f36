// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface ComponentBuilder {
    ComponentBuilder setLifecycleProvider(LifecycleProvider provider);

    ComponentBuilder setScopeProvider(AdResponse provider);

    ComponentBuilder setConfigProvider(com.google.android.gms.internal.ads.z2_2 provider);

    Object build();

    default void addModule(LoaderModule module) {
    }
}
