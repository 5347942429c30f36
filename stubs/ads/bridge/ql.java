// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ql {
    public ql(he0 response, be0 config, Object extra) {
    }
}
