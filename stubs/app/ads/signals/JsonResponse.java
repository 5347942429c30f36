// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.ads.signals;

public class JsonResponse {
    public String extrasJson;

    public JsonResponse(android.util.JsonReader reader) {
    }
}
