// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.common.internal.safeparcel;

/**
 * No method reads the parcel; results are zero, false or null, whereas the library's readInt reads
 * it and ensureAtEnd throws unless at end.
 */
public class SafeParcelReader {
    public static int q(android.os.Parcel parcel) { return 0; }
    public static int m(android.os.Parcel parcel, int header) { return 0; }
    public static long n(android.os.Parcel parcel, int header) { return 0L; }
    public static android.os.Bundle a(android.os.Parcel parcel, int header) { return null; }
    public static byte[] b(android.os.Parcel parcel, int header) { return null; }
    public static java.util.ArrayList<String> g(android.os.Parcel parcel, int header) { return null; }
    public static boolean j(android.os.Parcel parcel, int header) { return false; }
    public static String e(android.os.Parcel parcel, int header) { return null; }
    public static <T> T d(android.os.Parcel parcel, int header, android.os.Parcelable.Creator<T> creator) { return null; }
    public static void p(android.os.Parcel parcel, int header) {
    }
    public static void i(android.os.Parcel parcel, int end) {
    }
    public static int validateObjectHeader(android.os.Parcel parcel) { return 0; }
    public static void skipUnknownField(android.os.Parcel parcel, int header) {
    }
    public static int readInt(android.os.Parcel parcel, int header) { return 0; }
    public static void ensureAtEnd(android.os.Parcel parcel, int end) {
    }

    public static android.os.IBinder readIBinder(android.os.Parcel parcel, int header) { return null; }
}
