// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package components;

public class ComponentDef<T> {
    public static ComponentBuilder builder(Class<?> type) {
        return new ComponentBuilder();
    }

    public static class ComponentBuilder {
        public int maxInstances;
        public FactoryRef factory;

        public ComponentDef<?> build() {
            return new ComponentDef<>();
        }
    }
}
