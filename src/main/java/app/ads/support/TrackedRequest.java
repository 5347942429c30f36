/*
 * GET request that passes the raw NetworkResponse through unchanged with its cache headers. It
 * logs request, response, error and body events when NetworkEventLogger is enabled, and always
 * hands the response to the listener.
 */
package app.ads.support;

import com.google.android.gms.internal.ads.p3_2;

import java.util.Map;

import ads.bridge.BodyEvent;
import ads.bridge.CacheHeaderParser;
import ads.bridge.ErrorEvent;
import ads.bridge.NetworkEventLogger;
import ads.bridge.NetworkRequest;
import ads.bridge.NetworkResponse;
import ads.bridge.ParsedResponse;

public final class TrackedRequest extends NetworkRequest {

    public final com.google.android.gms.internal.ads.p0_2<NetworkResponse> listener;
    public final NetworkEventLogger tracker;

    
    public TrackedRequest(String url, Map<String, String> additionalHeaders,
            com.google.android.gms.internal.ads.p0_2<NetworkResponse> listener) {
        // Method 0 matches the GET recorded in the request event below.
        super(0, url, new androidx.lifecycle.e_2(listener));
        this.listener = listener;
        
        // Each request gets its own logger. isEnabled is rechecked at every logging point, so the
        // enabled state can change between request and delivery.
        NetworkEventLogger trackerband = new NetworkEventLogger(null);
        tracker = trackerband;
        if (NetworkEventLogger.isEnabled()) {
            this.tracker.logEvent("onNetworkRequest", new p3_2(url, "GET", null, null));
        }
    }

    

    @Override
    public final ParsedResponse<NetworkResponse> parseResponse(NetworkResponse response) {
        return new ParsedResponse<>(response, CacheHeaderParser.parseCacheHeaders(response));
    }
    
    @Override
    public final void deliverResponse(Object obj) {
        NetworkResponse response = (NetworkResponse) obj;
        NetworkEventLogger logger = tracker;
        Map<String, String> headers = response.headers;
        int statusCode = response.statusCode;
        if (NetworkEventLogger.isEnabled()) {
            logger.logEvent("onNetworkResponse", new com.facebook.appevents.q_2(statusCode, headers));
            // Any status outside 200–299, such as 304 or 404, also logs an error event.
            if (statusCode < 200 || statusCode >= 300) {
                logger.logEvent("onNetworkRequestError", new ErrorEvent(null, 1));
            }
        }
        NetworkEventLogger trackerNew = this.tracker;
        byte[] body = response.data;
        if (NetworkEventLogger.isEnabled() && body != null) {
        	trackerNew.logEvent("onNetworkResponseBody", new BodyEvent(body));
        }
        // Delivery does not depend on logging: the listener gets the response whether or not the
        // logger is enabled.
        listener.a(response);
    }

}
