// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class NetworkResponse<T> {
    public java.util.Map<String, String> headers;
    public byte[] data;
    public int statusCode;

    public NetworkResponse() {
    }

    public NetworkResponse(com.google.android.gms.internal.ads.zzal error) {
    }
}
