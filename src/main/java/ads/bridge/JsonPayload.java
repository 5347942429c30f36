/*
 * Holder pairing an Envelope, a JSON body and Metadata; CREATOR produces instances through an
 * IndexedFactory selected by index 1.
 */
package ads.bridge;

import org.json.JSONObject;

public final class JsonPayload {

    public final Envelope envelope;
    public final JSONObject json;
    public final Metadata metadata;
    public static final ObjectFactory<JsonPayload> CREATOR = new IndexedFactory(1);

    public JsonPayload(final Envelope envelope, final JSONObject json, final Metadata metadata) {
        this.envelope = envelope;
        this.json = json;
        this.metadata = metadata;
    }
}
