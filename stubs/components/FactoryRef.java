// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package components;

public class FactoryRef {
    public FactoryRef(models.ModelFactory factory) {
    }
}
