// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ByteStringOutput extends java.io.ByteArrayOutputStream {
    public com.google.android.gms.internal.ads.zzesf toByteString() { return null; }
}
