// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Processor {
    public Object result;

    public Processor() {
    }

    public Processor(Client client, Manager manager, Pipeline pipeline, com.google.android.gms.internal.ads.r1_2 registry) {
    }
}
