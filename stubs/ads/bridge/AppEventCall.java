// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AppEventCall implements java.util.function.Consumer<Object> {
    public AppEventCall(ResponseInfoParcel responseInfo, int kind) {
    }

    @Override
    public void accept(Object listener) {
    }
}
