// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class MetadataCollector {
    public MetadataCollector(java.util.Map<?, ?> target) {
    }
}
