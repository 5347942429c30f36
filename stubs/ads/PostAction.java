// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class PostAction implements Runnable {
    public PostAction(Object owner, MessageEvent event, int kind) {
    }

    @Override
    public void run() {
    }
}
