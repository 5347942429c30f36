// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package mediation;

public interface BannerAdListener {
}
