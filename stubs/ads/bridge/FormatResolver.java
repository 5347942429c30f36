// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class FormatResolver {
    public FormatResolver(android.content.Context context, PatternMatcher matcher, ResponseState state, Object entry,
            SelectionVerifier verifier, RequestSignals signals, String adUnit) {
    }
}
