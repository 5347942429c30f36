// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package customevent;

public class CustomEventCallback {
}
