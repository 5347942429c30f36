/*
 * Holds one SharedFactory, created when the class initializes and shared by all callers.
 */
package ads.bridge;

public final class FactoryHolder {
    public static final SharedFactory factory = new SharedFactory();
}
