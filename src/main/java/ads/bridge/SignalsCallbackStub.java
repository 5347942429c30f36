/*
 * Binder stub for the RTB signals callback that decodes incoming transactions and forwards them to
 * the k2_2 that this object is cast to; every cast assumes the concrete object is a k2_2. Codes 1
 * and 2 each read one string and pass it to M and s respectively. Code 3 reads a
 * ResponseInfoParcel and records its domain as signal_error. Any other code returns false and
 * writes nothing to the reply.
 */
package ads.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.ads.k2_2;

import org.json.JSONException;

public abstract class SignalsCallbackStub extends BaseBinderStub implements SignalsCallback {
    public SignalsCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override // ads.BaseBinderStub
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        if (code == 1) {
            String readString = parcel.readString();
            ((k2_2) this).M(readString);
        } else if (code == 2) {
            String value = parcel.readString();
            ((k2_2) this).s(value);
        } else if (code != 3) {
            return false;
        } else {
            ResponseInfoParcel responseInfoParcel = (ResponseInfoParcel) ParcelHelper.readParcelable(parcel, ResponseInfoParcel.CREATOR);
            // Under the lock, the body runs only while j is false and then sets j to true, so a
            // repeated or concurrent code-3 transaction changes nothing.
            synchronized (((k2_2) this)) {
                if (!((k2_2) this).j) {
                    try {
                        ((k2_2) this).i.put("signal_error", responseInfoParcel.domain);
                    } catch (JSONException ignored) {
                    }
                    ((k2_2) this).h.a(((k2_2) this).i);
                    ((k2_2) this).j = true;
                }
            }
        }
        // Each handled code writes a no-exception marker to the reply before reporting success.
        reply.writeNoException();
        return true;
    }
}
