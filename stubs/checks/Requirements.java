// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package checks;

public class Requirements {
    public static void requireSet(Object value, Class<?> type) {
    }
}
