// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class SplitIterator implements java.util.Iterator<String> {
    public SplitIterator(SplitStrategy strategy, Object splitter, CharSequence sequence) {
    }

    @Override
    public boolean hasNext() { return false; }

    @Override
    public String next() { throw new java.util.NoSuchElementException(); }
}
