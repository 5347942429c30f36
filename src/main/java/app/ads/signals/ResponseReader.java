/*
 * Turns a response InputStream into a FutureResult in one of two ways, chosen at construction.
 * Kind 0 wraps the stream in a streaming JSON reader and adds the request's Bundle as a JSON
 * string. Any other kind reads the whole stream into memory and stores the decoded text on the
 * request itself. AdResponseTask creates both kinds with the request it is handling.
 */
package app.ads.signals;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.p4_2;

import core.ServiceLocator;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Objects;

import org.json.JSONException;

import ads.bridge.FutureResult;
import bridge.StreamBytes;
import bridge.TextEncodings;

public final class ResponseReader implements p4_2 {
    public final int kind;
    public final e0_2 source;

    /**
     * Both branches store the same request; the kind only steers b().
     */
    public ResponseReader(e0_2 source, int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.source = source;
                break;
            }
            case 1: {
                this.source = source;
                break;
            }
        }
    }

    @Override public final FutureResult b(Object object) throws IOException {
        switch (this.kind) {
            case 0: {
                e0_2 request = this.source;
                InputStream stream = (InputStream) object;
                // InputStreamReader here uses the platform default charset, unlike the other path,
                // which decodes with TextEncodings.charset.
                InputStreamReader reader = new InputStreamReader(stream);
                JsonReader jsonReader = new JsonReader(reader);
                JsonResponse response = new JsonResponse(jsonReader);
                Bundle bundle = request.g;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    // If the bundle cannot become JSON, the extras fall back to "{}", so
                    // extrasJson is set in both outcomes.
                    response.extrasJson = ServiceLocator.instance.utils.toJson(bundle).toString();
                } catch (JSONException e) {
                    response.extrasJson = "{}";
                }
                return com.google.android.gms.internal.ads.h_2.d(response);
            }
            default: {
                e0_2 request = this.source;
                InputStream stream = (InputStream) object;
                int limit = StreamBytes.limit;
                Objects.requireNonNull(stream);
                // Chunks stay in reading order in the deque until they are joined; 20 is only the
                // initial capacity.
                ArrayDeque deque = new ArrayDeque<>(20);
                int chunkSize = 8192;
                int total = 0;
                byte[] bytes;
                // Reads the whole stream in chunks whose size doubles each round.
                readLoop: while (true) {
                    // 2147483639 equals Integer.MAX_VALUE minus 8. Once total reaches it, one more
                    // read tells whether the stream ended exactly there or is too large.
                    if (total >= 2147483639) {
                        if (stream.read() != -1) {
                            throw new OutOfMemoryError("input is too large to fit in a byte array");
                        }
                        bytes = StreamBytes.join(deque, 2147483639);
                        break;
                    }
                    // The chunk is shortened so total can never pass the cap. For example, with
                    // total 2147483000 the next chunk is at most 639 bytes.
                    int length = Math.min(chunkSize, 2147483639 - total);
                    byte[] chunk = new byte[length];
                    deque.add(chunk);
                    int offset = 0;
                    while (true) {
                        // A filled chunk doubles the next size: 8192, then 16384, then 32768. Sums
                        // beyond Integer.MAX_VALUE clamp to it.
                        if (offset >= length) {
                            long size = chunkSize;
                            long doubled = size + size;
                            if (doubled > 2147483647L) {
                                chunkSize = Integer.MAX_VALUE;
                                continue readLoop;
                            }
                            if (doubled < -2147483648L) {
                                chunkSize = Integer.MIN_VALUE;
                                continue readLoop;
                            }
                            chunkSize = (int) doubled;
                            continue readLoop;
                        }
                        // read may return fewer bytes than asked, so the inner loop keeps filling
                        // the same chunk until it is full or the stream ends.
                        int read = stream.read(chunk, offset, length - offset);
                        if (read == -1) {
                            // total is passed rather than the sum of chunk lengths, because the
                            // last chunk is usually only partly filled.
                            bytes = StreamBytes.join(deque, total);
                            break;
                        }
                        offset += read;
                        total += read;
                    }
                    break;
                }
                Charset charset = TextEncodings.charset;
                // The whole body is decoded at once with TextEncodings.charset and stored on the
                // request, which is then the result.
                request.p = new String(bytes, charset);
                return com.google.android.gms.internal.ads.h_2.d(request);
            }
        }
    }
}
