/*
 * A message holding a version number and a nested key format, with a shared default instance
 * registered when the class loads. dispatch answers numeric request codes, and parseFrom reads a
 * message from input against that default.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.zzesf;

public final class KeyFormatProto extends GeneratedMessageBase<KeyFormatProto, KeyFormatProtoBuilder> implements MessageMarker {
    private static final KeyFormatProto DEFAULT_INSTANCE;

    static {
        KeyFormatProto keyFormatProto = new KeyFormatProto();
        DEFAULT_INSTANCE = keyFormatProto;
        GeneratedMessageBase.registerDefault(KeyFormatProto.class, keyFormatProto);
    }

    private int version;
    private ProtoMessage keyFormat;

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // The code is shifted down by one, so 1 returns the byte 1, 4 a new empty message, 5 a
        // builder and 6 the default instance. Codes 2 and any unlisted value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] arc = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", arc);
            case 3:
                return new KeyFormatProto();
            case 4:
                return new KeyFormatProtoBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static KeyFormatProto parseFrom(zzesf input, ExtensionLookup owl) {
        return (KeyFormatProto) parseInto(DEFAULT_INSTANCE, input, owl);
    }

    public final ProtoMessage getKeyFormat() {
        ProtoMessage protoMessage = this.keyFormat;
        // Never returns null: an unset format yields ProtoMessage's default instance.
        return protoMessage == null ? ProtoMessage.getDefaultInstance() : protoMessage;
    }

    public final int getVersion() {
        return this.version;
    }

    public static KeyFormatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
