// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class GeneratedBuilder<M, B> {
    public Object instance;
    public boolean built;
    public boolean isBuilt;

    protected GeneratedBuilder(M defaultInstance) {
        this.instance = defaultInstance;
    }

    public void copyOnWrite() {
    }

    public void copyOnWriteInternal() {
    }

    public Object build() { return instance; }
}
