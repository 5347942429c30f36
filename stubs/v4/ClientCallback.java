// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package v4;

public class ClientCallback {
}
