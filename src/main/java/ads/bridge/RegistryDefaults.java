/*
 * Holds one shared ConfiguredFactory, built with argument 0, for default use.
 */
package ads.bridge;

public final class RegistryDefaults {
    public static final ConfiguredFactory DEFAULT_FACTORY = new ConfiguredFactory(0);
}
