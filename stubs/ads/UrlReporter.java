// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class UrlReporter {
    public void report(java.util.List<String> urls) {
    }
}
