/*
 * Joins a, b, c and d in order; firstLength only presizes the builder.
 */
package app.util;

public final class FivePartConcat {

    public static String concat(int firstLength, String a, int b, String c, int d) {
        return new StringBuilder(firstLength).append(a).append(b).append(c).append(d).toString();
    }
}
