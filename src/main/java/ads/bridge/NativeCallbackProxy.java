/*
 * Acts as a client-side binder proxy that forwards native-ad load results to a remote callback.
 * Transactions 1, 2 and 3 carry a loaded ad handle, an error message and a failure response
 * parcel, and none of them waits for a reply value.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCallbackProxy extends BaseBinderProxy implements NativeCallback {
    public NativeCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback", 0);
    }

    @Override
    public final void onAdLoaded(NativeAdHandle adHandle) {
        Parcel data = obtainParcel();
        // The handle is written as a strong binder interface, so the remote side receives a live
        // reference instead of a copy.
        ParcelUtils.writeStrongInterface(data, adHandle);
        transactWithoutReply(1, data);
    }

    @Override
    public final void onAdError(String message) {
        Parcel data = obtainParcel();
        data.writeString(message);
        transactWithoutReply(2, data);
    }

    @Override
    public final void onAdFailedToLoad(ResponseInfoParcel responseInfoParcel) {
        Parcel data = obtainParcel();
        // The parcelable goes through the shared helper rather than being written directly, so the
        // remote reader sees it in the format that helper produces.
        ParcelUtils.writeParcelable(data, responseInfoParcel);
        transactWithoutReply(3, data);
    }
}
