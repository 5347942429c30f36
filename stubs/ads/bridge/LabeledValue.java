// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class LabeledValue {
    public LabeledValue(String label, int value) {
    }

    public LabeledValue(String label, ValueSource source) {
    }
}
