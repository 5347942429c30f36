/*
 * Holds a generated message with a packed list of item numbers and several string fields,
 * registering its shared default instance when the class loads. Builders come from that default
 * instance, and the static setters change a message in place: addItem copies an immutable list
 * before adding, and setName records presence in bit 1 of zzb. dispatchMethod answers the message
 * runtime by subtracting 1 from the request code and choosing among initialized flag, schema info,
 * new instance, builder or default instance.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.zzdzr;

import convert.IndexedConverter;

import java.util.Objects;

public final class ProtoSettings extends GeneratedMessageBase<ProtoSettings, ProtoSettingsBuilder> implements MessageView {
    private static final ValueConverter<Integer, zzdzr> ITEM_CONVERTER = new IndexedConverter(6);
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
    private int zzb;
    private ProtoIntList zze = IntArrayProtoList.EMPTY;
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";

    static {
        GeneratedMessageBase.registerDefault(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    /**
     * An item's zza number is stored instead of the item; a shared immutable list is swapped for a
     * mutable copy first, so the default EMPTY list is never changed.
     */
    public static void addItem(ProtoSettings settings, zzdzr item) {
        Objects.requireNonNull(item);
        ProtoIntList items = settings.zze;
        if (!((ProtoListBase) items).mutable) {
            settings.zze = GeneratedMessageBase.mutableCopy(items);
        }
        ProtoIntList current = settings.zze;
        int value = item.zza();
        ((IntArrayProtoList) current).addInt(value);
    }

    public static void setName(ProtoSettings settings, String name) {
        Objects.requireNonNull(name);
        // Bit 1 of zzb records that the name was set, apart from its value.
        settings.zzb |= 1;
        settings.zzg = name;
    }

    @Override
    public final Object dispatchMethod(int i, Object obj, Object obj2) {
        // Request codes are shifted down by one: code 1 gives 0 and returns byte 1, code 3 gives 2
        // and returns schema info, code 4 gives a new message, code 5 gives a builder, code 6
        // gives the default instance, and any other code returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objects = {"", "", zzdzr.zzc(), "", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (i2 == 3) {
            return new ProtoSettings();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ProtoSettingsBuilder(null);
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
