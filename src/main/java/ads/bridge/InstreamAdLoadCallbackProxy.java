/*
 * Client-side binder proxy for the instream ad load callback interface. Each method marshals its
 * argument into a data parcel and sends it under a fixed transaction code: 1 for onAdLoaded, 2 for
 * onAdFailedToLoad and 3 for onResponseInfo. These codes must match the receiving side's dispatch.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;

public final class InstreamAdLoadCallbackProxy extends BaseBinderProxy implements InstreamAdLoadCallback {
    public InstreamAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback", 0);
    }

    @Override // ads.InstreamAdLoadCallback
    public final void onAdFailedToLoad(int errorCode) {
        Parcel data = obtainData();
        data.writeInt(errorCode);
        sendTransaction(2, data);
    }

    @Override // ads.InstreamAdLoadCallback
    public final void onAdLoaded(InstreamAdInterface instreamAdInterface) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, instreamAdInterface);
        sendTransaction(1, data);
    }

    @Override // ads.InstreamAdLoadCallback
    public final void onResponseInfo(ResponseInfoParcel responseInfoParcel) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, responseInfoParcel);
        sendTransaction(3, data);
    }
}
