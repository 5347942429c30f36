/*
 * Collects the providers and factories an ad component needs, then builds one of three component
 * types chosen by the variant fixed at construction. Callers set the lifecycle, scope and config
 * providers through chained setters and assign primaryFactory and secondaryFactory directly. build
 * then checks both factories and passes everything, together with freshly made modules, to the
 * chosen component's constructor.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.g_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.z2_2;

import inject.Preconditions;

public final class ComponentFactory implements ComponentBuilder {
    /**
     * Selects what build returns: 0 gives FirstAdComponent, 1 gives SecondAdComponent, and any
     * other value, negatives included, gives DefaultAdComponent.
     */
    public final int variant;
    public final ParentComponent dependencies;
    public AdResponse scopeProvider;
    public LifecycleProvider lifecycleProvider;
    public z2_2 configProvider;

    public ComponentFactory(ParentComponent dependencies, int variant) {
        this.variant = variant;
        // Every branch stores the same dependencies, so the variant does not change construction.
        if (variant != 1) {
            if (variant != 2) {
                this.dependencies = dependencies;
            } else {
                this.dependencies = dependencies;
            }
        } else {
            this.dependencies = dependencies;
        }
    }

    @Override
    public final ComponentBuilder setLifecycleProvider(LifecycleProvider provider) {
        // Each setter stores its argument the same way for every variant and returns this, so
        // calls can be chained in any order before build.
        switch (variant) {
            case 0:
                this.lifecycleProvider = provider;
                return this;
            case 1:
                this.lifecycleProvider = provider;
                return this;
            default:
                this.lifecycleProvider = provider;
                return this;
        }
    }

    @Override
    public final ComponentBuilder setScopeProvider(AdResponse provider) {
        switch (variant) {
            case 0:
                this.scopeProvider = provider;
                return this;
            case 1:
                this.scopeProvider = provider;
                return this;
            default:
                this.scopeProvider = provider;
                return this;
        }
    }

    @Override
    public final ComponentBuilder setConfigProvider(z2_2 provider) {
        switch (variant) {
            case 0:
                this.configProvider = provider;
                return this;
            case 1:
                this.configProvider = provider;
                return this;
            default:
                this.configProvider = provider;
                return this;
        }
    }

    @Override
    public final Object build() {
        switch (variant) {
            case 0:
                Preconditions.checkRequired(primaryFactory, PrimaryFactory.class);
                Preconditions.checkRequired(secondaryFactory, SecondaryFactory.class);
                return new FirstAdComponent(dependencies, new VariantModule(0), new VariantModule(1), new j0_2(1), new OptionModule(3), primaryFactory, secondaryFactory, new g_2(3), scopeProvider, lifecycleProvider, configProvider);
            case 1:
                Preconditions.checkRequired(primaryFactory, PrimaryFactory.class);
                Preconditions.checkRequired(secondaryFactory, SecondaryFactory.class);
                return new SecondAdComponent(dependencies, new VariantModule(0), new VariantModule(1), new j0_2(1), new OptionModule(3), primaryFactory, secondaryFactory, new g_2(3), scopeProvider, lifecycleProvider, configProvider);
            default:
                return createDefault();
        }
    }

    public AdComponent createDefault() {
        Preconditions.checkRequired(primaryFactory, PrimaryFactory.class);
        Preconditions.checkRequired(secondaryFactory, SecondaryFactory.class);
        return new DefaultAdComponent(dependencies, new VariantModule(0), new VariantModule(1), new j0_2(1), new OptionModule(3), primaryFactory, secondaryFactory, new g_2(3), scopeProvider, lifecycleProvider, configProvider);
    }

    /**
     * Must be assigned before build, which checks it along with secondaryFactory.
     */
    public PrimaryFactory primaryFactory;

    public SecondaryFactory secondaryFactory;

    public RequestParams requestParams;

    public SignalListener listener;

    public RequestComponentBuilder createBuilder(RequestParams params) {
        return null;
    }
}
