// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class IndexedBase {
    public IndexedBase(int index) {
    }
    // Overridden by AdsRequestComponent (through KeyFormatBase).
    public abstract AdSourceEmitter getRequestTopics();

    public abstract AdLoadEmitter getAdSources();

    public abstract RequestInfoBundle createRequestInfo();

    public abstract RequestInfoSnapshot createInfoSnapshot();
}
