// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package util;

public class LayoutHelper {
}
