// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import com.google.android.gms.internal.ads.zzesf;
import com.google.android.gms.internal.ads.zzexf;

public class ImageProto {
    public static ProtoBuilder newBuilder() { return null; }

    public static void setData(ImageProto proto, zzesf data) {
    }

    public static void applyDefaults(ImageProto proto) {
    }

    public static void setType(ImageProto proto, zzexf type) {
    }
}
