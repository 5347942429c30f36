// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class AdLoadCallbackStub {
    public abstract void onFailure(ErrorParcel error);

    public abstract void onCancel();

    public abstract void onSuccess();

    public abstract void onComplete();
}
