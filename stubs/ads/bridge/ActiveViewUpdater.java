// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ActiveViewUpdater {
    public Messenger messenger;

    public static class Messenger {
        public void sendMessage(String name, org.json.JSONObject message) {
        }
    }
}
