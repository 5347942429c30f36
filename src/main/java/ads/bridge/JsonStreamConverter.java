/*
 * Serialises a JSONObject to its string form and returns those bytes, encoded with
 * TextEncoding.CHARSET, as an in-memory input stream.
 */
package ads.bridge;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class JsonStreamConverter implements JsonConverter
{
  public static final JsonConverter CONVERTER;
  
  static
  {
    CONVERTER = new JsonStreamConverter();
  }
  
  @Override
  public final Object toStream(JSONObject paramJSONObject)
  {
    Charset localCharset = TextEncoding.CHARSET;
    return new ByteArrayInputStream(paramJSONObject.toString().getBytes(TextEncoding.CHARSET));
  }
}
