/*
 * Holds one shared ConfiguredExecutor, built with argument 3, for default use.
 */
package ads.bridge;

public final class Defaults {
    public static final ConfiguredExecutor DEFAULT_EXECUTOR = new ConfiguredExecutor(3);
}
