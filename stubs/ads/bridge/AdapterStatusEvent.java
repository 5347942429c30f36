// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdapterStatusEvent implements java.util.function.Consumer<Object> {
    public AdapterStatusEvent(String adapterName, int state) {
    }

    @Override
    public void accept(Object listener) {
    }
}
