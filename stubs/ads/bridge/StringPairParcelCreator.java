// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

public class StringPairParcelCreator implements Parcelable.Creator<StringPairParcel> {
    @Override
    public StringPairParcel createFromParcel(Parcel in) { return null; }

    @Override
    public StringPairParcel[] newArray(int size) { return new StringPairParcel[size]; }
}
