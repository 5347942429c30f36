package app.util;

// Appends four strings to the builder in order.
public final class StringBuilderAppender {

    /**
     * Null arguments append as the text "null", as StringBuilder does.
     */
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
