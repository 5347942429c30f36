// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package keys;

import com.google.android.gms.internal.ads.z4_2;
import com.google.android.gms.internal.ads.zzenx;
import java.util.Set;

public class KeyTypeHandler {
    public z4_2 keyFactory() { return null; }

    public String getTypeUrl() { return null; }

    public zzenx getMaterialType() { return null; }

    public void validateKey(Object key) {
    }

    public Object getPrimitive(Object key, Class primitiveClass) { return null; }

    public Set<Class> supportedPrimitives() { return null; }
}
