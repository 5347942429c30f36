// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class LiteMessageBuilder<M, B> {
    public M instance;
    public boolean isBuilt;

    public LiteMessageBuilder(M defaultInstance) {
        this.instance = defaultInstance;
    }

    public void copyOnWrite() {
    }
}
