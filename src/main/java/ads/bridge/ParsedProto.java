package ads.bridge;

import com.google.android.gms.internal.ads.zzesf;

public final class ParsedProto extends GeneratedMessageBase<ParsedProto, ParsedProtoBuilder> implements MessageMarker {
    private static final ParsedProto defaultInstance = new ParsedProto();

    static {
        GeneratedMessageBase.registerDefaultInstance(ParsedProto.class, defaultInstance);
    }

    public static ParsedProto parseFrom(zzesf bytes, vs0 registry) {
        return GeneratedMessageBase.parsePartial(defaultInstance, bytes, registry);
    }

    @Override
    public final Object dynamicMethod(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new qu0(defaultInstance, "\u0000\u0000", null);
            case 3:
                return new ParsedProto();
            case 4:
                return new ParsedProtoBuilder(1);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static ParsedProto getDefaultInstance() {
        return defaultInstance;
    }
}
