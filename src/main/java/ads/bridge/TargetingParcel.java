/*
 * Parcelable targeting entry. It writes the name as field 1 and the values and extras string
 * arrays as fields 2 and 3, between beginObject and endObject. TargetingParcelCreator must use the
 * same ids to read them back.
 */
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelables.ParcelableBase;
import parcels.ParcelWriter;

public final class TargetingParcel extends ParcelableBase {
    public static final Parcelable.Creator<TargetingParcel> CREATOR = new TargetingParcelCreator();
    public final String name;
    public final String[] values;
    public final String[] extras;

    public TargetingParcel(String name, String[] values, String[] extras) {
        this.name = name;
        this.values = values;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // The token is handed to endObject once all three fields are written, so every field write
        // has to happen between the two calls.
        int token = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeString(out, 1, name, false);
        ParcelWriter.writeStringArray(out, 2, values, false);
        ParcelWriter.writeStringArray(out, 3, this.extras, false);
        ParcelWriter.endObject(out, token);
    }
}
