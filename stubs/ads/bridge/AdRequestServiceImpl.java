// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdRequestServiceImpl extends AdRequestServiceStub {
    public void requestSignals(com.google.android.gms.internal.ads.e0_2 request, StreamingResponseListener listener) {
    }

    public Object loadCachedResponse(com.google.android.gms.internal.ads.e0_2 request, int uid) {
        return null;
    }

    public Object loadResponse(com.google.android.gms.internal.ads.e0_2 request, int uid) {
        return null;
    }

    public Object loadResponseById(String requestId) {
        return null;
    }

    public void deliverResponse(Object response, StreamingResponseListener listener) {
    }
}
