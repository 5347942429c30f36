/*
 * Rebuilds a ResultParcel from a safe-parcel encoding. It reads a version code from field 1 and a
 * byte array from field 2, and skips every other field. Missing fields keep their defaults, 0 and
 * null.
 */
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        int versionCode = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header, which the cast to char keeps. For
            // example, header 0x00080002 gives field 2.
            int fieldId = (char) readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.p(parcel, readInt);
                } else {
                    bytes = SafeParcelReader.b(parcel, readInt);
                }
            } else {
                versionCode = SafeParcelReader.m(parcel, readInt);
            }
        }
        // Runs after the loop has consumed data up to the end offset read from the header.
        SafeParcelReader.i(parcel, end);
        return new ResultParcel(versionCode, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }
}
