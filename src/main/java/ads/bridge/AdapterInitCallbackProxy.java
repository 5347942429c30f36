/*
 * Client-side binder proxy that reports adapter initialization results to a remote callback under
 * the IAdapterInitializationCallback descriptor.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;

public final class AdapterInitCallbackProxy extends RemoteProxy implements AdapterInitializationCallback {
    public AdapterInitCallbackProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback", 0);
    }

    @Override
    public final void onInitializationComplete() {
        // Transaction code 2 carries success with no arguments, while code 3 below carries the
        // failure message as a single string.
        this.transact(2, this.obtainData());
    }

    @Override
    public final void onInitializationFailed(final String s) {
        final Parcel data = this.obtainData();
        data.writeString(s);
        this.transact(3, data);
    }
}
