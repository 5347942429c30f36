// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class AdRecord {
    public java.util.List<String> urls;
}
