// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class ContextRequest {
    public ContextRequest(android.content.Context context, RequestContext requestContext, Strategy strategy) {
    }
}
