// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdTransaction {
    public Result result;

    public static class Result {
        public Object meta;
    }
}
