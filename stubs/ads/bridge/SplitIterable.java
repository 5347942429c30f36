// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class SplitIterable implements Iterable<String> {
    public SplitIterable(Object splitter, CharSequence sequence) {
    }

    @Override
    public java.util.Iterator<String> iterator() { return java.util.Collections.emptyIterator(); }
}
