// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.util;

public class ObjectUtil {
    public static boolean equal(Object a, Object b) { return java.util.Objects.equals(a, b); }

    public static class ToStringHelper {
        public ToStringHelper(Object owner) {
        }

        public ToStringHelper add(String name, Object value) { return this; }
    }
}
