// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class ReceiverCheck {
    public static boolean isReceiverEnabled(android.content.Context context) { return false; }
}
