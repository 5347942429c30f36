// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package classes;

public class ClassReference {
    public Class<?> getJClass() { return null; }
}
