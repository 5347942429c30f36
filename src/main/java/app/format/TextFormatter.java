package app.format;

/** Small string-building helper. */
public class TextFormatter {

    /** Appends value and suffix to builder and returns the whole text. */
    public static String joinWith(StringBuilder builder, Object value, String suffix) {
        // The builder is changed in place and may already hold text; a null value appends "null".
        return builder.append(value).append(suffix).toString();
    }
}
