/*
 * Client side of the IWorkManagerUtil binder interface. It writes each call into a Parcel whose
 * order must match the reads in WorkManagerStub.
 */
package app.ads.support;

import android.os.IBinder;
import android.os.Parcel;

import ads.bridge.ParcelHelper;
import ads.bridge.RemoteProxy;

public final class WorkManagerProxy extends RemoteProxy implements WorkManagerInterface {

    public WorkManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil", 0);
    }

    /** {@inheritDoc} */
    @Override
    public final boolean enqueueWork(app.wrapper.ObjectHandle objectWrapper, String name, String classListName) {
        boolean booleanValue;
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, objectWrapper);
        data.writeString(name);
        data.writeString(classListName);
        Parcel reply = transact(1, data);
        // Code 1 replies with an int, where any nonzero value means true. The reply parcel is
        // recycled after reading.
        booleanValue = reply.readInt() != 0;
        reply.recycle();
        return booleanValue;
    }

    /** {@inheritDoc} */
    @Override
    public final void cancelWork(app.wrapper.ObjectHandle objectWrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, objectWrapper);
        // Code 2 is sent one-way, so nothing is read back and the caller does not wait.
        transactOneWay(2, data);
    }

}
