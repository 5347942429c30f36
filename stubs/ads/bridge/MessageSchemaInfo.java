// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class MessageSchemaInfo {
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
