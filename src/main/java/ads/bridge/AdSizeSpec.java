/*
 * Immutable ad size made of width, height and a fluid-height flag, plus a parser that turns a JSON
 * array of objects into a list of sizes.
 */
package ads.bridge;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AdSizeSpec {
    public final int width;
    public final int height;
    public final boolean fluid;

    public AdSizeSpec(int width, int height, boolean isFluid) {
        this.width = width;
        this.height = height;
        this.fluid = isFluid;
    }

    /**
     * Example: [{"width":320,"height":50},{"is_fluid_height":true,"x":1}] yields (320,50,false)
     * and (0,0,true). Missing keys keep 0 or false, and an empty array yields an empty list.
     */
    public static List<AdSizeSpec> parseList(JsonReader json) throws IOException {
        List<AdSizeSpec> list = new ArrayList<>();
        json.beginArray();

        while (json.hasNext()) {
            json.beginObject();
            int width = 0;
            int height = 0;
            boolean isFluid = false;

            while (json.hasNext()) {
                String key = json.nextName();
                if ("width".equals(key)) {
                    width = json.nextInt();
                } else if ("height".equals(key)) {
                    height = json.nextInt();
                } else if ("is_fluid_height".equals(key)) {
                    isFluid = json.nextBoolean();
                } else {
                    // Skipping moves the reader past an unknown value, including a nested object
                    // or array. Without it, the next nextName call would land on a value instead
                    // of a name.
                    json.skipValue();
                }
            }

            json.endObject();
            list.add(new AdSizeSpec(width, height, isFluid));
        }

        json.endArray();
        return list;
    }
}
