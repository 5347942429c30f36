// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class CookieEmitterFactory implements InstanceProvider<CookieEmitter> {
    public CookieEmitterFactory(InstanceProvider provider) {
    }

    @Override
    public CookieEmitter get() {
        return null;
    }
}
