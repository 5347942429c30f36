// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ParcelHelper {
    public static void writeParcelable(android.os.Parcel parcel, android.os.Parcelable value) {
    }

    public static ClassLoader classLoader;

    public static void writeInterface(android.os.Parcel parcel, android.os.IInterface value) {
    }

    public static ClassLoader CLASS_LOADER;

    public static <T> T createParcelable(android.os.Parcel parcel, android.os.Parcelable.Creator<T> creator) { return null; }

    /**
     * In this stub it returns null without reading the parcel, whatever creator is passed.
     */
    public static <T> T readParcelable(android.os.Parcel parcel, android.os.Parcelable.Creator<T> creator) {
        return null;
    }

    public static void writeResult(android.os.Parcel parcel, Object result) {
    }
}
