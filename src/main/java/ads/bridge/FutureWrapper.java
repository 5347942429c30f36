package ads.bridge;

/**
 * Base class for futures that can be created from any {@link ObservableFuture}.
 */
public class FutureWrapper<T> extends com.google.android.gms.internal.ads.i4_2 {

  /**
   * Returns the given future if it already is a {@link FutureWrapper}, otherwise wraps it in a
   * {@link ForwardingFuture}.
   *
   * @param targetFuture the future to be wrapped
   */
  public static <T> FutureWrapper<T> wrap(ObservableFuture<T> targetFuture) {
    // A future that already is a FutureWrapper is returned unchanged, so repeated wrap calls never
    // stack forwarding layers.
    return (targetFuture instanceof FutureWrapper)
        ? (FutureWrapper<T>) targetFuture
        : new ForwardingFuture<>(targetFuture);
  }
}
