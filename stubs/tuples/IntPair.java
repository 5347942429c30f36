// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package tuples;

public class IntPair {
    public int first;
    public int second;
}
