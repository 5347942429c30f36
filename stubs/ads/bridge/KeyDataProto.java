// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import com.google.android.gms.internal.ads.zzenx;
import com.google.android.gms.internal.ads.zzesf;

public class KeyDataProto {
    public static ProtoBuilder newBuilder() { return null; }

    public static void setTypeUrl(KeyDataProto proto, String typeUrl) {
    }

    public static void setValue(KeyDataProto proto, zzesf value) {
    }

    public static void setMaterialType(KeyDataProto proto, zzenx materialType) {
    }
}
