/*
 * Message class with three optional fields (autoPlay, muted and timeoutMillis) whose presence is
 * tracked as bits in bitField0. A shared default instance is built and registered in the static
 * initializer. handleOperation answers numbered requests with a flag, message info, a new
 * instance, a builder or that default. newBuilder starts from the default instance.
 */
package ads.bridge;

public final class MediaPlaybackSettings extends ProtoMessage<MediaPlaybackSettings, MediaPlaybackSettingsBuilder> implements MessageContract {
    private int bitField0;
    private boolean autoPlay;
    private boolean muted;
    private int timeoutMillis;

    @Override
    public final Object handleOperation(int i, Object obj, Object other) {
        // The switch runs on i - 1. For example, i = 4 reaches case 3 and returns a new instance,
        // and i = 6 returns the default. i = 2 and any value above 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArray = { "", "", "", "" };
                MediaPlaybackSettings defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objArray);
            case 3:
                return new MediaPlaybackSettings();
            case 4:
                return new MediaPlaybackSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public static MediaPlaybackSettingsBuilder newBuilder() {
        return (MediaPlaybackSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private static final MediaPlaybackSettings DEFAULT_INSTANCE;

    public static MediaPlaybackSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MediaPlaybackSettings instance = new MediaPlaybackSettings();
        DEFAULT_INSTANCE = instance;
        // Registration happens in the static initializer, so it is done before getDefaultInstance
        // or newBuilder can return.
        ProtoMessage.registerDefault(MediaPlaybackSettings.class, instance);
    }

    public static void setAutoPlay(MediaPlaybackSettings settings, boolean autoPlay) {
        // The presence bits are 1 for autoPlay, 2 for muted and 4 for timeoutMillis, so setting
        // all three gives 7. Bits are only ever set, so a field set to false or 0 still counts as
        // present.
        settings.bitField0 |= 1;
        settings.autoPlay = autoPlay;
    }

    public static void setMuted(MediaPlaybackSettings settings, boolean muted) {
        settings.bitField0 |= 2;
        settings.muted = muted;
    }

    public static void setTimeoutMillis(MediaPlaybackSettings settings, int timeoutMillis) {
        settings.bitField0 |= 4;
        settings.timeoutMillis = timeoutMillis;
    }
}
