// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

import java.util.concurrent.atomic.AtomicReference;

public class AnalyticsFrontend {
    public Object g;
    public SessionState sessionState;
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();

    public void n() {
    }

    public void o() {
    }

    public void I(String origin, String name, long timestamp, android.os.Bundle params) {
    }

    public void setConsent(ConsentSettings consent, int source, long timestamp) {
    }

    public void applyConsent(ConsentSettings consent) {
    }

    public void startCollection() {
    }
}
