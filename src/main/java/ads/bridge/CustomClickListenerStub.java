/*
 * Server-side binder stub for custom clicks: it reads a template-ad binder and a string from the
 * incoming parcel, turns the binder into a NativeCustomTemplateAd and calls onCustomClick on the
 * concrete CustomClickListenerAdapter subclass.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomClickListenerStub extends RemoteStub implements CustomClickListener {

    public CustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Only transaction code 1 is handled; any other code returns false so it is treated as not
        // handled here.
        if (code != 1) {
            return false;
        }
        final IBinder binder = data.readStrongBinder();
        NativeCustomTemplateAd templateAd;
        // A null binder is passed on as a null template ad rather than being wrapped.
        if (binder == null) {
            templateAd = null;
        } else {
            // A binder living in this process yields its local object directly; otherwise a
            // NativeCustomTemplateAdProxy wraps the remote binder.
            final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            templateAd = localInterface instanceof NativeCustomTemplateAd
                    ? (NativeCustomTemplateAd) localInterface
                    : new NativeCustomTemplateAdProxy(binder);
        }
        ((CustomClickListenerAdapter) this).onCustomClick(templateAd, data.readString());
        reply.writeNoException();
        return true;
    }
}
