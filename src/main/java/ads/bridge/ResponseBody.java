/*
 * Parses one JSON object from a reader and keeps it alongside its ad_html, ad_base_url and ad_json
 * entries.
 */
package ads.bridge;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseBody {
    public final JSONObject adJson;
    public final String baseUrl;
    public final String html;
    public final JSONObject json;

    public ResponseBody(JsonReader reader) throws IOException, JSONException {
        JSONObject parsed = util.JsonHelper.readObject(reader);
        this.json = parsed;
        // The null fallback leaves html null when the key is absent, and baseUrl follows the same
        // rule.
        this.html = parsed.optString("ad_html", null);
        this.baseUrl = parsed.optString("ad_base_url", null);
        // Null when ad_json is missing or is not a JSON object.
        this.adJson = parsed.optJSONObject("ad_json");
    }
}
