// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package inject;

public class Preconditions {
    public static void checkRequired(Object value, Class<?> type) {
    }
}
