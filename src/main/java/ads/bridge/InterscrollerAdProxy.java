/*
 * Acts as a client-side binder proxy for a remote interscroller ad. Transaction 1 returns the ad's
 * wrapper handle, and transaction 2 returns whether it has content.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;

public final class InterscrollerAdProxy extends BaseBinderProxy implements InterscrollerAd {
    public InterscrollerAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd", 0);
    }

    @Override
    public final wrappers.ObjectHandle getWrapper() {
        return binders.ObjectHandleReader.readFromReply(transactWithReply(1, obtainParcel()));
    }

    @Override
    public final boolean hasContent() {
        Parcel reply = transactWithReply(2, obtainParcel());
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The reply encodes the boolean as an int, so any nonzero value counts as true. The reply
        // is recycled only after it has been read.
        boolean hasContent = reply.readInt() != 0;
        reply.recycle();
        return hasContent;
    }
}
