// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package proto;

public class RepeatedField<T> {
}
