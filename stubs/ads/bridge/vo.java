// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class vo {
    public so b(ql request, to view) { return null; }
}
