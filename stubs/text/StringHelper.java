// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package text;

public class StringHelper {
    public static StringBuilder create(String start) { return new StringBuilder(start); }
}
