// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package continuations;

public class DispatchedWrapper {
    public coroutines.Resumable<?> delegate;
    public Object countOrElement;
}
