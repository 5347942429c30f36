// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package parcelables;

public abstract class ParcelableBase implements android.os.Parcelable {
    @Override
    public int describeContents() { return 0; }
}
