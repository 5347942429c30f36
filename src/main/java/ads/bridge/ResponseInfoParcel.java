/*
 * Parcelable error and response record that crosses a binder boundary. It holds an integer code, a
 * domain and message, an optional nested cause of the same type and an optional response-info
 * binder. toAdError and toResponseInfo convert it into AdEvent-based objects, copying only the
 * cause's code, domain and message, so the cause's own cause and binder are dropped. writeToParcel
 * emits the five fields as numbered entries within one header, and CREATOR is the Parcelable
 * factory used when reading.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseInfoParcel extends parcelable.BaseParcelable {
    public static final Parcelable.Creator<ResponseInfoParcel> CREATOR = new ResponseInfoParcelCreator();
    public final int code;
    public final String domain;

    public ResponseInfoParcel cause;

    public final String message;

    public IBinder responseInfoBinder;

    public ResponseInfoParcel(int code, String domain, String message, ResponseInfoParcel cause, IBinder responseInfoBinder) {
        this.code = code;
        this.domain = domain;
        this.message = message;
        this.cause = cause;
        this.responseInfoBinder = responseInfoBinder;
    }

    public final adinfo.AdEvent toAdError() {
        ResponseInfoParcel responseInfoParcel = this.cause;
        // Example: an error with a cause yields an AdEvent whose nested AdEvent carries the
        // cause's code, domain and message; without a cause, the nested value is null.
        adinfo.AdEvent adError = responseInfoParcel == null ? null : new adinfo.AdEvent(responseInfoParcel.code, responseInfoParcel.domain, responseInfoParcel.message);
        return new adinfo.AdEvent(this.code, this.domain, this.message, adError);
    }

    public final adinfo.LoadAdEvent toResponseInfo() {
        ResponseInfoParcel responseInfoParcel = this.cause;
        adinfo.ResponseDetails details = null;
        adinfo.AdEvent adError = responseInfoParcel == null ? null : new adinfo.AdEvent(responseInfoParcel.code, responseInfoParcel.domain, responseInfoParcel.message);
        int code = this.code;
        String domain = this.domain;
        String message = this.message;
        IBinder binder = this.responseInfoBinder;
        ResponseInfoBinder responseInfo = null;
        // With no binder, details stays null and the LoadAdEvent carries no ResponseDetails.
        if (binder != null) {
            // Use the local implementation when the binder lives in this process, otherwise a proxy
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            responseInfo = localInterface instanceof ResponseInfoBinder ? (ResponseInfoBinder) localInterface : new ResponseInfoBinderProxy(binder);
        }
        if (responseInfo != null) {
            details = new adinfo.ResponseDetails(responseInfo);
        }
        return new adinfo.LoadAdEvent(code, domain, message, adError, details);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a position that finishHeader needs to close the object, so these two
        // calls must bracket every field write.
        int header = parcelio.ParcelWriter.beginHeader(parcel, 20293);
        int code = this.code;
        // Field 1 header (size 4, id 1) followed by the int value
        parcel.writeInt(262145);
        // 262145 equals (4 << 16) | 1, that is 262144 + 1, so changing the id or size of this
        // field requires recomputing the constant.
        parcel.writeInt(code);
        // Ids 2 to 5 continue after id 1 written by hand above; reading back relies on this same
        // numbering.
        parcelio.ParcelWriter.writeString(parcel, 2, this.domain, false);
        parcelio.ParcelWriter.writeString(parcel, 3, this.message, false);
        // The nested cause is written as entry 4, and the caller's flags are passed through.
        parcelio.ParcelWriter.writeParcelable(parcel, 4, this.cause, flags, false);
        parcelio.ParcelWriter.writeBinder(parcel, 5, this.responseInfoBinder, false);
        parcelio.ParcelWriter.finishHeader(parcel, header);
    }
}
