/*
 * Server-side binder stub for the ad request service. dispatchTransaction decodes each incoming
 * transaction by code, reading the request parcelable (or, for code 7, a string id) and then an
 * optional listener binder. For codes 4 to 7 it forwards the request to the concrete
 * AdRequestServiceImpl and hands the result to the listener. Each handled code writes a
 * no-exception reply header and returns true.
 */
package ads.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdRequestServiceStub extends BaseBinderStub implements AdRequestServiceApi {
    public AdRequestServiceStub() {
        super("com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Declared once for every case. It stays null when the caller sends a null binder, so
        // requestSignals and deliverResponse can receive a null listener.
        StreamingResponseListener listener = null;
        switch (code) {
            case 1: {
                // Reads must follow the order the client wrote them, here the request parcelable
                // first. For codes 2 and 4 to 6 the listener binder comes next.
                com.google.android.gms.internal.ads.c0_2 request = ParcelHelper.readParcelable(data,
                        com.google.android.gms.internal.ads.c0_2.CREATOR);
                reply.writeNoException();
                // Code 1 replies with a success header followed by a null result.
                ParcelHelper.writeResult(reply, null);
                break;
            }
            case 2: {
                com.google.android.gms.internal.ads.c0_2 request = ParcelHelper.readParcelable(data,
                        com.google.android.gms.internal.ads.c0_2.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    // queryLocalInterface returns the listener object only when the caller lives
                    // in this process. Across processes the instanceof test below fails.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdResponseListener");
                    if (local instanceof AdResponseListener) {
                        AdResponseListener responseListener = (AdResponseListener) local;
                    }
                }
                reply.writeNoException();
                break;
            }
            case 4: {
                com.google.android.gms.internal.ads.e0_2 request = ParcelHelper.readParcelable(data,
                        com.google.android.gms.internal.ads.e0_2.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    // A same-process caller gets its listener object directly. A cross-process
                    // caller gets a proxy that forwards over the binder.
                    listener = local instanceof StreamingResponseListener ? (StreamingResponseListener) local : new StreamingResponseListenerProxy(binder);
                }
                ((AdRequestServiceImpl) this).requestSignals(request, listener);
                // By this point requestSignals has run, so its outcome reaches the caller only
                // through the listener, not through the reply.
                reply.writeNoException();
                break;
            }
            case 5: {
                com.google.android.gms.internal.ads.e0_2 request = ParcelHelper.readParcelable(data,
                        com.google.android.gms.internal.ads.e0_2.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    listener = local instanceof StreamingResponseListener ? (StreamingResponseListener) local : new StreamingResponseListenerProxy(binder);
                }
                // Assumes the concrete subclass is AdRequestServiceImpl. Any other subclass fails
                // here with ClassCastException.
                AdRequestServiceImpl service = (AdRequestServiceImpl) this;
                // Binder.getCallingUid is read while this transaction is still being handled, so
                // it gives the calling app's uid. Read later on another thread, it would give this
                // process's own uid.
                service.deliverResponse(service.loadCachedResponse(request, Binder.getCallingUid()), listener);
                reply.writeNoException();
                break;
            }
            case 6: {
                com.google.android.gms.internal.ads.e0_2 request = ParcelHelper.readParcelable(data,
                        com.google.android.gms.internal.ads.e0_2.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    listener = local instanceof StreamingResponseListener ? (StreamingResponseListener) local : new StreamingResponseListenerProxy(binder);
                }
                AdRequestServiceImpl service = (AdRequestServiceImpl) this;
                // Same flow as code 5, but the response comes from loadResponse.
                service.deliverResponse(service.loadResponse(request, Binder.getCallingUid()), listener);
                reply.writeNoException();
                break;
            }
            case 7: {
                // Code 7 identifies the request by a string id instead of a parcelable, and passes
                // no calling uid.
                String requestId = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    listener = local instanceof StreamingResponseListener ? (StreamingResponseListener) local : new StreamingResponseListenerProxy(binder);
                }
                AdRequestServiceImpl service = (AdRequestServiceImpl) this;
                service.deliverResponse(service.loadResponseById(requestId), listener);
                reply.writeNoException();
                break;
            }
            default:
                // Codes other than 1, 2 and 4 to 7 return false, so the transaction counts as not
                // handled here.
                return false;
        }
        return true;
    }
}
