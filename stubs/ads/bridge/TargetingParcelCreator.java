// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetingParcelCreator implements Parcelable.Creator<TargetingParcel> {
    /**
     * Returns null without reading the parcel; Android's Parcelable.Creator contract expects a new
     * instance.
     */
    @Override
    public TargetingParcel createFromParcel(Parcel in) { return null; }

    @Override
    public TargetingParcel[] newArray(int size) { return new TargetingParcel[size]; }
}
