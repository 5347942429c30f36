// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ParcelUtils {
    public static ClassLoader classLoader;

    public static void writeStrongInterface(android.os.Parcel parcel, android.os.IInterface value) {
    }

    public static void writeParcelable(android.os.Parcel parcel, android.os.Parcelable value) {
    }
}
