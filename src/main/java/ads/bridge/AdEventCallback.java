/*
 * Binder interface for a callback that receives events as two strings.
 */
package ads.bridge;

import android.os.IInterface;

public interface AdEventCallback extends IInterface
{
    void onEvent(final String p0, final String p1);
}
