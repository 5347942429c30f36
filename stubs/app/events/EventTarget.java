// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.events;

public interface EventTarget {
}
