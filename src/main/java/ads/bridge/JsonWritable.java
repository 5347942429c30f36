/*
 * Implemented by objects that write themselves into an Android JsonWriter.
 */
package ads.bridge;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
