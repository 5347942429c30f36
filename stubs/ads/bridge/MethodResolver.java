// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public class MethodResolver {
    public LoaderContext loaderContext;
    public String encodedClassName;
    public String encodedMethodName;
    public Method method;
    public Class[] parameterTypes;
    public final CountDownLatch latch = new CountDownLatch(1);

    public String decode(byte[] key, String encoded)
            throws com.google.android.gms.internal.ads.zzfj, UnsupportedEncodingException {
        return null;
    }
}
