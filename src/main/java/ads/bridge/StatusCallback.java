/*
 * Binder callback for completion, a response info result, or an integer status.
 */
package ads.bridge;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
    void onComplete();

    void onResult(ResponseInfoParcel responseInfoParcel);

    void onStatus(int status);
}
