/*
 * Decodes incoming binder transactions for the instream-ad interface and runs them on this object
 * cast to InstreamAdImpl, so only that subclass can sit under this stub. Codes 3 and 7 return the
 * video controller or the media content. Code 4 destroys the ad, and codes 5 and 6 attach it to a
 * view passed as a RemoteHandle. Each handled code writes a no-exception reply and returns true;
 * any other code returns false so the transaction counts as unhandled.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import handles.RemoteHandle;

public abstract class InstreamAdStub extends RemoteStub implements InstreamAdInterface
{
    public InstreamAdStub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAd");
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        final boolean b = true;
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                // Stays null if the ad is destroyed, has no source, or its source has no content
                // provider, and that null is what goes into the reply.
                IInterface mediaContent = null;
                final InstreamAdImpl instreamAdImpl = (InstreamAdImpl)this;
                com.google.android.gms.internal.ads.u5_2.d("#008 Must be called on the main UI thread.");
                if (!instreamAdImpl.destroyed) {
                    final InstreamAdSource adSource = instreamAdImpl.adSource;
                    if (adSource != null) {
                        final MediaContentProvider contentSource = adSource.contentSource;
                        if (contentSource != null) {
                            mediaContent = contentSource.getMediaContent();
                        }
                    }
                }
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, mediaContent);
                return b;
            }
            case 6: {
                // Code 6 carries no caller callback, so a SilentInstreamAdCallback is attached in
                // its place.
                final RemoteHandle handle = RemoteHandle.Stub.asInterface(parcel.readStrongBinder());
                final InstreamAdImpl instreamAdImpl3 = (InstreamAdImpl)this;
                com.google.android.gms.internal.ads.u5_2.d("#008 Must be called on the main UI thread.");
                instreamAdImpl3.attachToView(handle, new SilentInstreamAdCallback());
                parcel2.writeNoException();
                return b;
            }
            case 5: {
                // Two binders are read in a fixed order, view handle first and then callback,
                // which must match how the caller wrote them.
                final RemoteHandle handle = RemoteHandle.Stub.asInterface(parcel.readStrongBinder());
                final IBinder strongBinder = parcel.readStrongBinder();
                InstreamAdCallback instreamAdCallback;
                // A null binder gives a null callback. An in-process object that implements
                // InstreamAdCallback is used directly, and any other binder is wrapped in
                // InstreamAdCallbackProxy.
                if (strongBinder == null) {
                    instreamAdCallback = null;
                }
                else {
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
                    if (queryLocalInterface instanceof InstreamAdCallback) {
                        instreamAdCallback = (InstreamAdCallback)queryLocalInterface;
                    }
                    else {
                        instreamAdCallback = new InstreamAdCallbackProxy(strongBinder);
                    }
                }
                ((InstreamAdImpl)this).attachToView(handle, instreamAdCallback);
                parcel2.writeNoException();
                return b;
            }
            case 4: {
                ((InstreamAdImpl)this).destroy();
                parcel2.writeNoException();
                return b;
            }
            case 3: {
                final InstreamAdImpl instreamAdImpl2 = (InstreamAdImpl)this;
                com.google.android.gms.internal.ads.u5_2.d("#008 Must be called on the main UI thread.");
                // The controller is left null once the ad is marked destroyed.
                IInterface videoController = null;
                if (!instreamAdImpl2.destroyed) {
                    videoController = instreamAdImpl2.videoController;
                }
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, videoController);
                return b;
            }
        }
    }
}
