// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.List;

public class ComponentRegistry<T> {
    public ComponentRegistry(List<T> components, List<T> sources) {
    }
}
