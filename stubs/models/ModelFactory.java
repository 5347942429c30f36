// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package models;

public class ModelFactory {
    public ModelFactory(String clientId, String targetId) {
    }
}
