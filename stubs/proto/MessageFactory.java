// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package proto;

public interface MessageFactory {
    Object newMessage(int method, Object arg0, Object arg1);
}
