package ads.bridge;

/**
 * Exposes the component of a {@link ComponentHolder} as an {@link InstanceFactory}.
 */
public final class ProviderAdapter implements InstanceFactory {
    public final ComponentHolder provider;

    public ProviderAdapter(ComponentHolder provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Reads the holder's component on every call and casts it to AdComponent. Nothing is kept
        // here.
        return (AdComponent) provider.component;
    }
}
