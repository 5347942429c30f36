// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package jobs;

public class ContextUtils {
    public static UndispatchedJob updateUndispatchedCompletion(coroutines.Resumable<?> continuation, coroutines.ExecutionContext context, Object oldValue) { return null; }
}
