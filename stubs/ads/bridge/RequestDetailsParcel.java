// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.os.Parcelable;

public class RequestDetailsParcel {
    /**
     * Null in this stub, but Android cannot unparcel a type whose CREATOR is null.
     */
    public static final Parcelable.Creator<RequestDetailsParcel> CREATOR = null;
}
