/*
 * A message with a name, mode, count and frequency, plus a default instance registered when the
 * class loads. Fields are set through static setters that change the instance passed in, and
 * newBuilder derives a builder from the default instance.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.zzeoa;
import com.google.android.gms.internal.ads.zzepe;

import java.util.Objects;

public final class PingRequestProto extends GeneratedMessageBase<PingRequestProto, PingRequestBuilder> implements MessageMarker {
    private static final PingRequestProto DEFAULT_INSTANCE;

    static {
        PingRequestProto pingRequestProto = new PingRequestProto();
        DEFAULT_INSTANCE = pingRequestProto;
        GeneratedMessageBase.registerDefault(PingRequestProto.class, pingRequestProto);
    }

    private String name = "";
    private int mode;
    private int count;
    private int frequency;

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new
        // message, 5 a builder and 6 the default. Code 2 and any unlisted value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] arc = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", arc);
            case 3:
                return new PingRequestProto();
            case 4:
                return new PingRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setName(PingRequestProto pingRequestProto, String name) {
        // A null name throws NullPointerException before the field changes.
        Objects.requireNonNull(name);
        pingRequestProto.name = name;
    }

    public static void setMode(PingRequestProto pingRequestProto, zzeoa value) {
        // Stores the integer from value.zza() rather than the value object. A null value throws
        // NullPointerException.
        pingRequestProto.mode = value.zza();
    }

    public static void setFrequency(PingRequestProto pingRequestProto, zzepe value) {
        pingRequestProto.frequency = value.zza();
    }

    public static void setCount(PingRequestProto pingRequestProto, int i) {
        pingRequestProto.count = i;
    }

    public static PingRequestBuilder newBuilder() {
        return (PingRequestBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static PingRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
