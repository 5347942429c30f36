/*
 * Binder interface for a callback whose only operation is destroy.
 */
package ads.bridge;

import android.os.IInterface;

public interface AdCallback extends IInterface {
    void destroy();
}
