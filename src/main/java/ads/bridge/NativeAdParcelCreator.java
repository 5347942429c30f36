/*
 * Rebuilds an n3_2 object from a Parcel. It takes an end position from q, then reads one field
 * header at a time until the parcel position reaches that end. Field ids 1 to 4, 6 and 7 are read
 * with m and id 5 with e. Every other id goes to p. Finally it calls i with the end position and
 * constructs the result.
 */
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NativeAdParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        int requestWidth = 0;
        String errorMessage = null;
        int costImplLimits = 0;
        int limitSet = 0;
        int limitGet = 0;
        int internalHour = 0;
        int internalDate = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The (char) cast keeps only the low 16 bits of the header as the field id. For
            // example, a header of 0x00080003 selects id 3, limitSet.
            switch ((char) header) {
                case 1:
                    requestWidth = SafeParcelReader.m(parcel, header);
                    break;
                case 2:
                    costImplLimits = SafeParcelReader.m(parcel, header);
                    break;
                case 3:
                    limitSet = SafeParcelReader.m(parcel, header);
                    break;
                case 4:
                    limitGet = SafeParcelReader.m(parcel, header);
                    break;
                case 5:
                    errorMessage = SafeParcelReader.e(parcel, header);
                    break;
                case 6:
                    internalHour = SafeParcelReader.m(parcel, header);
                    break;
                case 7:
                    internalDate = SafeParcelReader.m(parcel, header);
                    break;
                default:
                    // An id that does not appear keeps its default, 0 or null, in the constructed
                    // object.
                    SafeParcelReader.p(parcel, header);
            }
        }

        SafeParcelReader.i(parcel, end);
        // The constructor arguments follow field-id order 1 to 7.
        com.google.android.gms.internal.ads.n3_2 result = new com.google.android.gms.internal.ads.n3_2(requestWidth, costImplLimits, limitSet, limitGet, errorMessage, internalHour, internalDate);
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new com.google.android.gms.internal.ads.n3_2[size];
    }
}
