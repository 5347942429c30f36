// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class MessageBuilder<M, B> {
    public M instance;
    public boolean isBuilt;

    public MessageBuilder(M defaultInstance) {
        this.instance = defaultInstance;
    }

    public void copyOnWrite() {
    }

    public M buildMessage() {
        return instance;
    }
}
