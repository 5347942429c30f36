// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package callbacks;

public interface AdEventListener {
    default void onFailure(Object error) {
    }

    default void onSuccess() {
    }

    default void onComplete() {
    }

    void onCompleted();

    void onShown();

    void onHidden(int reason);
}
