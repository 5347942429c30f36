// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RootFactory implements InstanceProvider {
    public RootFactory(InstanceProvider p1, InstanceProvider p2, InstanceProvider p3, InstanceProvider p4, InstanceProvider p5, InstanceProvider p6, InstanceProvider p7, InstanceProvider p8, InstanceProvider p9, InstanceProvider p10, InstanceProvider p11, InstanceProvider p12, InstanceProvider p13, InstanceProvider p14, InstanceProvider p15, InstanceProvider p16, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
