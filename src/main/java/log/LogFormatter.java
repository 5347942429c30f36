/*
 * Appends label straight after url, with no separator, in a new builder.
 */
package log;

public class LogFormatter {

    public static StringBuilder format(String url, String label) {
        return new StringBuilder(url).append(label);
    }
}
