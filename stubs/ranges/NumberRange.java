// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ranges;

public class NumberRange {
    public NumberRange(int first, int last) {
    }
}
