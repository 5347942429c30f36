// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class NetworkRequest<T> {
    public NetworkRequest(int method, String url, ErrorListener errorListener) {
    }

    public java.util.Map<String, String> getHeaders() { return null; }

    public byte[] getBody() { return null; }

    public abstract ParsedResponse<T> parseResponse(NetworkResponse response);

    public abstract void deliverResponse(Object response);

    public final Object lock = new Object();
    public boolean responseDelivered;

    public void addMarker(String marker) {
    }
}
