/*
 * Binder proxy built with a null binder, a null descriptor and a third argument of 0.
 */
package ads.bridge;

public final class EmptyBinderProxy extends BaseBinderProxy {
    protected EmptyBinderProxy() {
        super(null, null, 0);
    }
}
