// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface ResultCallback {
    default void onResult(String result) {
    }

    default void handleSuccess(Object result) {
    }

    default void handleFailure(Throwable error) {
    }
}
