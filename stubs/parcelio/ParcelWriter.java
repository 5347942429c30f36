// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package parcelio;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelWriter {
    public static int beginHeader(Parcel parcel, int id) { return 0; }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
    }

    public static void finishHeader(Parcel parcel, int header) {
    }
}
