/*
 * Appends b's decimal text to a; firstLength only presizes the builder.
 */
package app.util;

public final class ThreePartConcat {

    public static String concat(int firstLength, String a, int b) {
        return new StringBuilder(firstLength).append(a).append(b).toString();
    }
}
