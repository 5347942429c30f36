package app.strings;

/** Starts a StringBuilder with the given text (the form in which the code builds its messages). */
public class StringHelper {

    public static StringBuilder newBuilder(String start) {
        // Each call returns a new builder that the caller owns.
        return new StringBuilder(start);
    }
}
