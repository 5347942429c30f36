// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface AdResponseHandler<T> {
    boolean matches(AdTransaction transaction, AdResponse response);

    FutureResult<T> load(AdTransaction transaction, AdResponse response);
}
