// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseInfoParcelCreator implements Parcelable.Creator<ResponseInfoParcel> {
    /**
     * Returns null in this stub, unlike Android creators, which build from the parcel.
     */
    @Override
    public ResponseInfoParcel createFromParcel(Parcel source) { return null; }

    @Override
    public ResponseInfoParcel[] newArray(int size) { return new ResponseInfoParcel[size]; }
}
