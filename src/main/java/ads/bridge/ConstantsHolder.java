/*
 * Holds one shared IndexedHandler, built with index 0, for reuse across callers.
 */
package ads.bridge;

public final class ConstantsHolder {
    public static final IndexedHandler defaultInstance = new IndexedHandler(0);
}
