/*
 * Sends a request with an optional byte body and header map, decodes the reply as text and hands
 * it to a ResultListener. parseResponse turns the raw bytes into a string plus cache headers.
 * deliverResponse then logs that string and passes it on to the listener.
 */
package app.ads.support;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import ads.bridge.CacheHeaderParser;
import ads.bridge.ErrorListener;
import ads.bridge.NetworkEventLogger;
import ads.bridge.NetworkRequest;
import ads.bridge.NetworkResponse;
import ads.bridge.ParsedResponse;

public final class ByteRequest extends NetworkRequest {

    public final Object lock = new Object();
    public final byte[] body;
    public final Map headers;

    public final NetworkEventLogger logger;
    public final ResultListener listener;
    

    public ByteRequest(int method, String url, ResultListener listener, ErrorListener errorListener, byte[] data,
                Map requestHeaders, NetworkEventLogger networkResponseLogger) {
        
        super(method, url, errorListener);
        
        this.body = data;
        this.headers = requestHeaders;
        this.logger = networkResponseLogger;
        this.listener = listener;
        
    }

    @Override
    public final Map<String, String> getHeaders() {
        // A null header map becomes an empty map, so callers never get null headers.
        return headers == null ? Collections.emptyMap() : headers;
    }

    @Override
    public final byte[] getBody() {
        return body == null ? null : body;
    }

    @Override
    public final ParsedResponse parseResponse(NetworkResponse response) {
        String text;
        try {
            // Charset from the Content-Type header, ISO-8859-1 when none is given
            String charset = "ISO-8859-1";
            Map<String, String> responseHeaders = response.headers;
            if (responseHeaders != null) {
                String contentType = responseHeaders.get("Content-Type");
                if (contentType != null) {
                    // Example: "text/html; charset=UTF-8" splits into two parts. The loop skips
                    // the media type at index 0, trims the second part to "charset=UTF-8" and
                    // takes UTF-8. The key match is case-sensitive and the first charset found
                    // wins.
                    String[] params = contentType.split(";", 0);
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            text = new String(response.data, charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default charset rather than
            // failing the request.
            text = new String(response.data);
        }
        return new ParsedResponse(text, CacheHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public final void deliverResponse(Object obj) {
        
        String text = (String) obj;
        // Logging happens before delivery, so the logger sees the text even if the listener
        // throws.
        logger.logResponse(text);

        com.google.android.gms.internal.ads.p0_2 target;

        synchronized (lock) {
            target = listener;
        }
        target.a(text);

    }

}
