// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RewardCall implements java.util.function.Consumer<Object> {
    public RewardCall(com.google.android.gms.internal.ads.a6_2 rewardItem, int kind) {
    }

    @Override
    public void accept(Object listener) {
    }
}
