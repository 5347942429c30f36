// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RewardEmitterFactory implements InstanceProvider<RewardEmitter> {
    public RewardEmitterFactory(InstanceProvider provider) {
    }

    @Override
    public RewardEmitter get() {
        return null;
    }
}
