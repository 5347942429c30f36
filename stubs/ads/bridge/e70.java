// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class e70 {
    public java.util.concurrent.Executor b;
    public e70 d;

    public Object c(he0 response, be0 config, org.json.JSONObject item) { return null; }

    public void a(int count) {
    }
}
