// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class UserAgentFactory implements InstanceProvider<String> {
    public UserAgentFactory(RequestModule module) {
    }

    @Override
    public String get() {
        return null;
    }
}
