/*
 * Takes the value from the previous async stage and returns a FutureResult for the next, in one of
 * three ways picked by the constructor overload. Kind 0 sends the request through a client and
 * reads the reply stream with a kind-0 ResponseReader. Kind 1 puts options on the request and
 * routes it through the mediation bridge. Kind 2 queues a stored result and takes the ad array out
 * of a JSON reply.
 */
package app.ads.signals;

import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.ads.p3_2;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.zzaot;

import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import ads.bridge.AdMediationBridge;
import bridge.AdResult;
import bridge.BridgeAction;
import bridge.ConfigAdapter;
import bridge.EngineConfig;
import ads.bridge.FutureResult;
import bridge.RequestRunner;
import bridge.ResponseProcessor;

public final class AdResponseTask implements p4_2 {
    /**
     * Set only by the constructor overload: 0 for executor and client, 1 for runner and options, 2
     * for processor and result. b() switches on it and casts first and second to match.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public AdResponseTask(Executor executor, p3_2 client) {
        this.kind = 0;
        this.first = executor;
        this.second = client;
    }

    public AdResponseTask(RequestRunner runner, n3_2 options) {
        this.kind = 1;
        this.first = runner;
        this.second = options;
    }

    public AdResponseTask(ResponseProcessor processor, AdResult result) {
        this.kind = 2;
        this.first = processor;
        this.second = result;
    }

    @Override public final FutureResult b(Object object) throws zzaot, JSONException {
        switch (this.kind) {
            case 0: {
                e0_2 request = (e0_2) object;
                // Whatever client.c returns for the request goes to h_2.s with a kind-0
                // ResponseReader and the stored executor, so the reader gets the same request the
                // client was given.
                return com.google.android.gms.internal.ads.h_2.s(((p3_2) this.second).c(request), new ResponseReader(request, 0),
                        (Executor) this.first);
            }
            case 1: {
                RequestRunner runner = (RequestRunner) this.first;
                n3_2 options = (n3_2) this.second;
                e0_2 request = (e0_2) object;
                Objects.requireNonNull(runner);
                // The options are written onto the request before it is handed on, so every later
                // step that receives this request object sees them.
                request.o = options;
                AdMediationBridge mediation = runner.mediationBridge;
                ResponseReader responseReader = new ResponseReader(request, 1);
                EngineConfig config = (EngineConfig) mediation.config;
                return (FutureResult) mediation.loadAndTransform(request, new ConfigAdapter(config), new BridgeAction(mediation, 0), responseReader);
            }
            default: {
                ResponseProcessor processor = (ResponseProcessor) this.first;
                AdResult result = (AdResult) this.second;
                JSONObject response = (JSONObject) object;
                k3_2 queue = processor.queue;
                FutureResult future = com.google.android.gms.internal.ads.h_2.d(result);
                // The stored result goes to the front of the shared queue under the queue's own
                // lock. This happens before the success check, so the result is queued even when
                // the reply is rejected.
                synchronized (queue) {
                    queue.a.addFirst(future);
                }
                // optBoolean yields false when "success" is missing or not a boolean, so only a
                // reply that says true gets past this point.
                if (!response.optBoolean("success")) {
                    throw new zzaot("process json failed");
                }
                // getJSONObject and getJSONArray throw JSONException when "json" or its "ads"
                // entry is absent.
                return com.google.android.gms.internal.ads.h_2.d(response.getJSONObject("json").getJSONArray("ads"));
            }
        }
    }
}
