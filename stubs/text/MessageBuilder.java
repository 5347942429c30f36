// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package text;

public class MessageBuilder {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
