// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Node {
    public Node(Order order, Channel channel, Settings settings, Detail detail) {
    }
}
