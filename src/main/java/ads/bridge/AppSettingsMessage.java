/*
 * A message with two values, a flag and a count, whose setters record which values were set in
 * bitField0. A shared default instance is registered in a static block before any use, and
 * newBuilder works from it. apply picks the base-class operation by a code.
 */
package ads.bridge;

public final class AppSettingsMessage extends GeneratedMessageBase<AppSettingsMessage, AppSettingsBuilder> implements MessageMarker {
    private static final AppSettingsMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 0x1 marks enabled_ and 0x2 marks count_, so setting both gives 0x3.
     */
    private int bitField0;
    private boolean enabled_;
    private int count_;

    static {
        GeneratedMessageBase.registerDefaultInstance(AppSettingsMessage.class, DEFAULT_INSTANCE = new AppSettingsMessage());
    }

    public static AppSettingsBuilder newBuilder() {
        return (AppSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Selects the generated-message operation by its code (shifted down by one).
    @Override
    public final Object apply(int n, Object o, Object o2) {
        // The code is shifted down by one. For example, apply(6, …) reaches case 5 and returns the
        // default instance, and apply(1, …) returns byte 1. Codes 2 and 7 and up fall to default
        // and return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new AppSettingsBuilder(null);
            }
            case 3: {
                return new AppSettingsMessage();
            }
            case 2: {
                // The field array and the message info are built from the default instance each
                // time this case runs.
                Object[] array = { "", "", "" };
                return new RawMessageInfo(AppSettingsMessage.DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }

    public static AppSettingsMessage getDefaultInstance() {
        return AppSettingsMessage.DEFAULT_INSTANCE;
    }

    /**
     * Static and mutating: it changes the given instance in place, so passing the shared default
     * would change what every caller of getDefaultInstance sees.
     */
    public static void setEnabled(final AppSettingsMessage appSettingsMessage, final boolean enabled_) {
        appSettingsMessage.bitField0 |= 0x1;
        appSettingsMessage.enabled_ = enabled_;
    }

    public static void setCount(final AppSettingsMessage appSettingsMessage, final int count_) {
        appSettingsMessage.bitField0 |= 0x2;
        appSettingsMessage.count_ = count_;
    }

    /**
     * This ignores the presence bit, so an unset flag reads as false.
     */
    public final boolean isEnabled() {
        return this.enabled_;
    }
}
