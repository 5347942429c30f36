// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package collection;

public class CompactSet<E> extends java.util.HashSet<E> {
    public CompactSet(int capacity) {
        super(capacity);
    }
}
