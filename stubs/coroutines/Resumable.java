// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package coroutines;

public interface Resumable<T> {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
