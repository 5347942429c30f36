/*
 * Decodes incoming offline-utils binder transactions and runs them on this object cast to
 * OfflineUtilsImpl. Code 1 handles a passed Intent, code 2 handles an event given as a handle and
 * two strings, and code 3 queues an OfflineTask.
 */
package ads.bridge;

import android.content.Intent;
import android.os.Parcel;

import handles.RemoteHandle;

public abstract class OfflineUtilsStub extends RemoteStub implements AdEventCallbackInterface
{
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public OfflineUtilsStub() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            // Code 3 reads nothing from the parcel and submits a task built from the stored
            // request context.
            case 3: {
                final OfflineUtilsImpl offlineUtils = (OfflineUtilsImpl)this;
                final OfflineTaskQueue taskQueue = offlineUtils.taskQueue;
                final OfflineRequestContext requestContext = offlineUtils.requestContext;
                taskQueue.submit(new OfflineTask(requestContext));
                break;
            }
            // A handle is read first and then two strings, in the order the caller wrote them.
            case 2: {
                ((OfflineUtilsImpl)this).handleOfflineEvent(RemoteHandle.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readString());
                break;
            }
            case 1: {
                ((OfflineUtilsImpl)this).handleIntent(ParcelHelper.createParcelable(parcel, Intent.CREATOR));
                break;
            }
        }
        // Every handled code reaches this shared reply; unknown codes have already returned false.
        parcel2.writeNoException();
        return true;
    }
}
