/*
 * Client-side binder proxy for the IUpdateUrlsCallback interface. Each method writes its argument
 * into a parcel from the base class and transacts with a fixed code: 1 for a URI list, 2 for a
 * single URL.
 */
package ads.bridge;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class UpdateUrlsCallbackProxy extends RemoteProxy implements UpdateUrlsCallback {
    public UpdateUrlsCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback", 0);
    }

    @Override
    public final void sendUpdatedUrls(List<Uri> uris) {
        Parcel parcel = obtainParcel();
        parcel.writeTypedList(uris);
        transact(1, parcel);
    }

    @Override
    public final void sendUrl(String url) {
        Parcel parcel = obtainParcel();
        parcel.writeString(url);
        transact(2, parcel);
    }
}
