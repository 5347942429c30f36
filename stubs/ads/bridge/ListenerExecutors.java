// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public enum ListenerExecutors implements ListenerExecutor {
    DEFAULT_EXECUTOR, TRACKER_EXECUTOR, EVENT_EXECUTOR
}
