/*
 * Server side of the IWorkManagerUtil interface. It decodes incoming transactions and calls the
 * subclass's enqueueWork or cancelWork.
 */
package app.ads.support;

import android.os.Parcel;

import ads.bridge.ParcelHelper;
import ads.bridge.RemoteStub;

public abstract class WorkManagerStub extends RemoteStub implements WorkManagerInterface {

    public WorkManagerStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    /** {@inheritDoc} */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        boolean result;
        switch (code) {
            case 1:
                app.wrapper.ObjectHandle wrapper = app.wrapper.ObjectHandle.Stub.asInterface(data.readStrongBinder());
                // The strings are read as name, then classListName, the order the proxy writes
                // them.
                result = enqueueWork(wrapper, data.readString(), data.readString());
                reply.writeNoException();
                ClassLoader loader = ParcelHelper.classLoader;
                // Writes 1 or 0 after the no-exception marker, which the proxy reads as its
                // boolean.
                reply.writeInt(result ? 1 : 0);
                return true;
            case 2:
                cancelWork(app.wrapper.ObjectHandle.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                // Unknown codes return false, marking the transaction as not handled here.
                return false;
        }
    }

}
