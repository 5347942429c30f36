// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package state;

public abstract class SavedStateBase {
    public android.os.Parcelable superState;

    public SavedStateBase(android.os.Parcel parcel, ClassLoader classLoader) {
    }
}
