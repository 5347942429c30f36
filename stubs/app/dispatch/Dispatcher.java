// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.dispatch;

public class Dispatcher {
    public Dispatcher(int kind) {
    }
}
