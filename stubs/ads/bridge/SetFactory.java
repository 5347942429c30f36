// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.List;
import java.util.Set;

public class SetFactory<T> implements InstanceProvider<Set<T>> {
    public static final int DEFAULT_SIZE = 0;
    public final List providers;
    public final List collectionProviders;

    public SetFactory(List providers, List collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Set<T> get() {
        return null;
    }
}
