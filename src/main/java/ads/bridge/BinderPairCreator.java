/*
 * Rebuilds a two-binder object from a safe-parcel stream. It walks the field headers up to the
 * object's end offset, keeps field 1 and field 2 as binders and skips every other field. Then it
 * wraps the pair in a new a0_2.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        // The loop stops at the end offset taken from the object header, so fields of a following
        // object are never consumed.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header hold the field id.
            char fieldId = (char) readInt;
            // A header whose low 16 bits are 1 fills firstBinder, and 2 fills secondBinder. A
            // binder that is missing stays null, and if a field repeats, the last copy wins.
            if (fieldId == 1) {
                firstBinder = SafeParcelReader.readIBinder(parcel, readInt);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                secondBinder = SafeParcelReader.readIBinder(parcel, readInt);
            }
        }
        // This checks that the read position lands exactly on the declared end, so a malformed
        // length fails here instead of yielding a partial object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.internal.ads.a0_2(firstBinder, secondBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.ads.a0_2[size];
    }
}
