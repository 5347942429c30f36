// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package parcelable;

public abstract class BaseParcelable implements android.os.Parcelable {
    @Override
    public int describeContents() { return 0; }
}
