/*
 * Writes the request into a data parcel from obtainData and sends it with transaction code 1
 * through invoke, under the descriptor passed to RemoteProxy.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy for the remote ad loader interface.
 */
public final class AdLoaderProxy extends RemoteProxy implements RemoteAdLoader {


    public AdLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoader", 0);
    }

    @Override
    public final void loadAd(AdRequestParcel request) {
        Parcel objectHeader = obtainData();
        ParcelHelper.writeParcelable(objectHeader, request);
        invoke(1, objectHeader);
    }
}
