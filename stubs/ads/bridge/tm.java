// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class tm extends np {
    public qm a1;
}
