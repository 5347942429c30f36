// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package mapping;

public class AdMapping {
}
