// Stand-in for the OpenVPN engine's status service interface (the engine can't be had here).
package com.module.openvpn.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface ServiceStatus extends IInterface {
    String getLastConnectedVpn() throws RemoteException;

    TrafficStats getTrafficHistory() throws RemoteException;

    ParcelFileDescriptor registerStatusCallback(StatusCallback callback) throws RemoteException;

    abstract class Stub {
        /**
         * Remote binders give null here, not an AIDL proxy.
         */
        public static ServiceStatus asInterface(IBinder binder) {
            return (ServiceStatus) binder.queryLocalInterface("com.module.openvpn.core.IServiceStatus");
        }
    }
}
