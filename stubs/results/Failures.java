// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package results;

public class Failures {
    public static Object createFailure(Throwable exception) { return null; }
}
