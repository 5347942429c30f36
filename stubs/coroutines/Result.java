// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package coroutines;

public class Result {
    public static Object constructor_impl(Object value) { return value; }
}
