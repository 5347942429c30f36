/*
 * Parcelable pair of strings. It writes first as field 1 and second as field 2 between beginObject
 * and endObject. StringPairParcelCreator has to read the same field ids for a round trip to
 * succeed.
 */
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelables.ParcelableBase;
import parcels.ParcelWriter;

public final class StringPairParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairParcelCreator();
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // The token returned by beginObject must be passed to the matching endObject so the object
        // section is closed.
        int t = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeString(out, 1, this.first, false);
        ParcelWriter.writeString(out, 2, this.second, false);
        ParcelWriter.endObject(out, t);
    }
}
