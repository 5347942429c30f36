/*
 * Holds a public array of nine int attribute resource ids, assigned once in the static
 * initializer.
 */
package app.ui;

public final class ThemeAttributes {
    public static final int[] attrs;

    static {
        attrs = new int[]{
                0x7f0400ad,
                0x7f040328,
                0x7f040329,
                0x7f04032a,
                0x7f04032b,
                0x7f04032c,
                0x7f04032d,
                0x7f04032e,
                0x7f040340
        };
    }
}
