/*
 * Rebuilds an AdRequestParcel from a parcel by reading tagged fields one at a time until the
 * parcel position reaches the end value, then passing all 23 collected values to the constructor
 * in field-id order. Each field's id selects which local it fills, so fields may arrive in any
 * order. A field that never appears keeps its default of 0, false or null.
 */
package ads.bridge;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Parcelable deserialization for {@link AdRequestParcel}.
 */
public final class AdRequestParcelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The loop below stops once dataPosition() reaches this value.
        int end = SafeParcelReader.q(parcel);
        int int1 = 0;
        long long2 = 0;
        Bundle bundle3 = null;
        int int4 = 0;
        ArrayList<String> strings5 = null;
        boolean flag6 = false;
        int int7 = 0;
        boolean flag8 = false;
        String string9 = null;
        RequestInfoParcel info10 = null;
        Location location11 = null;
        String string12 = null;
        Bundle bundle13 = null;
        Bundle bundle14 = null;
        ArrayList<String> strings15 = null;
        String string16 = null;
        String string17 = null;
        boolean flag18 = false;
        RequestDetailsParcel details19 = null;
        int int20 = 0;
        String string21 = null;
        ArrayList<String> strings22 = null;
        int int23 = 0;
        // Each pass reads one int header and hands it back to the reader call, so that call sees
        // the same header that chose the case.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id. For example, a header of
            // 0x00080005 becomes 5 and fills strings5, whatever the upper bits hold.
            switch ((char) readInt) {
                case 1:
                    int1 = SafeParcelReader.m(parcel, readInt);
                    break;
                case 2:
                    long2 = SafeParcelReader.n(parcel, readInt);
                    break;
                case 3:
                    bundle3 = SafeParcelReader.a(parcel, readInt);
                    break;
                case 4:
                    int4 = SafeParcelReader.m(parcel, readInt);
                    break;
                case 5:
                    strings5 = SafeParcelReader.g(parcel, readInt);
                    break;
                case 6:
                    flag6 = SafeParcelReader.j(parcel, readInt);
                    break;
                case 7:
                    int7 = SafeParcelReader.m(parcel, readInt);
                    break;
                case 8:
                    flag8 = SafeParcelReader.j(parcel, readInt);
                    break;
                // The char literals '\t', '\n', '\f' and '\r' are ids 9, 10, 12 and 13, so ids 1
                // to 23 are all covered in order.
                case '\t':
                    string9 = SafeParcelReader.e(parcel, readInt);
                    break;
                case '\n':
                    info10 = SafeParcelReader.d(parcel, readInt, RequestInfoParcel.CREATOR);
                    break;
                case 11:
                    location11 = SafeParcelReader.d(parcel, readInt, Location.CREATOR);
                    break;
                case '\f':
                    string12 = SafeParcelReader.e(parcel, readInt);
                    break;
                case '\r':
                    bundle13 = SafeParcelReader.a(parcel, readInt);
                    break;
                case 14:
                    bundle14 = SafeParcelReader.a(parcel, readInt);
                    break;
                case 15:
                    strings15 = SafeParcelReader.g(parcel, readInt);
                    break;
                case 16:
                    string16 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 17:
                    string17 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 18:
                    flag18 = SafeParcelReader.j(parcel, readInt);
                    break;
                case 19:
                    details19 = SafeParcelReader.d(parcel, readInt, RequestDetailsParcel.CREATOR);
                    break;
                case 20:
                    int20 = SafeParcelReader.m(parcel, readInt);
                    break;
                case 21:
                    string21 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 22:
                    strings22 = SafeParcelReader.g(parcel, readInt);
                    break;
                case 23:
                    int23 = SafeParcelReader.m(parcel, readInt);
                    break;
                // An unrecognised id does not stop the loop; the header goes to p and reading
                // continues with the next field.
                default:
                    SafeParcelReader.p(parcel, readInt);
                    break;
            }
        }
        // Runs with the same end value after the loop has finished, before the object is built.
        SafeParcelReader.i(parcel, end);
        // The argument order must match the constructor's parameter order, because several
        // neighbours share a type (ints, Bundles, Strings) and a swap would still compile.
        return new AdRequestParcel(int1, long2, bundle3, int4, strings5, flag6, int7, flag8, string9, info10, location11, string12, bundle13, bundle14, strings15, string16, string17, flag18, details19, int20, string21, strings22, int23);
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed AdRequestParcel array, as the Parcelable.Creator contract requires, not
        // a plain Object array.
        return new AdRequestParcel[size];
    }
}
