// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package proto;

public interface ListAccessor {
    void addInt(int value);
}
