// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package dispatch;

public class IntArgCall implements java.util.function.Consumer<Object> {
    public IntArgCall(int value, int kind) {
    }

    @Override
    public void accept(Object listener) {
    }
}
