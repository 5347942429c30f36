/*
 * Binder proxy for IMediaContent: getMediaContent sends transaction code 4 with no arguments and
 * reads an ObjectHandle back from the reply parcel.
 */
package ads.bridge;

import android.os.IBinder;

public final class MediaContentProxy extends RemoteProxy implements MediaContent {
    public MediaContentProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IMediaContent", 0);
    }

    @Override
    public final wrapper.ObjectHandle getMediaContent() {
        return ipc.ParcelHelper.readObjectHandle(transactWithReply(4, obtainData()));
    }
}
