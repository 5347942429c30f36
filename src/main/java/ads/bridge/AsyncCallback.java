/*
 * Binder interface that reports completion, string messages and ResultData results.
 */
package ads.bridge;

import android.os.IInterface;

public interface AsyncCallback extends IInterface
{
    void onFinished();
    
    void onMessage(final String p0);
    
    void onResult(final ResultData p0);
}
