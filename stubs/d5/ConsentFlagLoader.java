// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package d5;

public class ConsentFlagLoader {
    public static void load() {
    }
}
