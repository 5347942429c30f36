// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ContextInfoBuilder {
    public ContextInfoBuilder(android.content.Context context) {
    }

    public ContextInfoBuilder(android.content.Context context, ContextInfo cached) {
    }

    public ContextInfo build() {
        return null;
    }
}
