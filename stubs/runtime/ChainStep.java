// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package runtime;

import java.util.List;

import ads.bridge.FutureChain;
import ads.bridge.FutureResult;

public class ChainStep {
    public ChainStep(FutureChain<?> chain, Object opId, FutureResult<?> input, List<? extends FutureResult<?>> dependencies, FutureResult<?> output) {
    }
}
