/*
 * Binder interface that takes a wrapped request object and a callback.
 */
package ads.bridge;

import android.os.IInterface;

public interface InfoService extends IInterface {
    void onRequest(x4.WrappedObject request, InfoCallback callback);
}
