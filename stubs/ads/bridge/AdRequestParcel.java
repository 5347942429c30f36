// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class AdRequestParcel implements Parcelable {
    public AdRequestParcel(int i1, long l2, Bundle b3, int i4, ArrayList<String> s5, boolean f6, int i7, boolean f8,
            String s9, RequestInfoParcel info10, Location location11, String s12, Bundle b13, Bundle b14,
            ArrayList<String> s15, String s16, String s17, boolean f18, RequestDetailsParcel details19, int i20,
            String s21, ArrayList<String> s22, int i23) {
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Writes nothing to the parcel in this stub, so none of the constructor's arguments survive
     * parceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
