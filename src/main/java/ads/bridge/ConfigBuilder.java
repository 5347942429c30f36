/*
 * Builder for ConfigMessage messages, seeded with ConfigMessage's default instance by either
 * constructor.
 */
package ads.bridge;

public final class ConfigBuilder extends GeneratedBuilder<ConfigMessage, ConfigBuilder> {
    public ConfigBuilder(com.google.android.gms.internal.ads.a5_2 token) {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }
}
