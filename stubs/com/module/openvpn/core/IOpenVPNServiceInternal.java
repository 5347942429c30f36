// Stand-in for the OpenVPN engine's service interface (the engine can't be had here); local binder only.
package com.module.openvpn.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOpenVPNServiceInternal extends IInterface {
    boolean stopVpn(boolean replaceConnection) throws RemoteException;

    abstract class Stub extends Binder implements IOpenVPNServiceInternal {
        public static IOpenVPNServiceInternal asInterface(IBinder binder) {
            return (IOpenVPNServiceInternal) binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
