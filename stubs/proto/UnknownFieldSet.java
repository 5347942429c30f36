// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package proto;

public class UnknownFieldSet {
    public static UnknownFieldSet newInstance() { return new UnknownFieldSet(); }

    public void add(int tag, Object value) {
    }
}
