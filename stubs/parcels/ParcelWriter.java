// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package parcels;

import android.os.Parcel;

public class ParcelWriter {
    public static int beginObject(Parcel out, int header) { return 0; }

    public static void writeString(Parcel out, int id, String value, boolean writeNull) {
    }

    public static void writeStringArray(Parcel out, int id, String[] value, boolean writeNull) {
    }

    public static void endObject(Parcel out, int start) {
    }
}
