/*
 * Device-free tests of AdMediationBridge and MultiCallback, using a recording callback, a known
 * byte buffer and a stubbed config with an error pattern. resetConfig clears the two static
 * settings after each test so none leaks into the next.
 */
package ads.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;

/** The mediation bridge's callbacks and the dispatcher's digest and error paths, on plain input. */
public class AdBridgeTest {

    @After
    public void resetConfig() {
        AdConfig.instance = null;
        TransactionMonitor.errorCodePattern = null;
    }

    @Test
    public void nativeAdLoadedIsReportedAsLoaded() throws Exception {
        List<String> reported = new ArrayList<>();
        // Each method records its own label, so the list shows which reports were made and in what
        // order.
        RemoteAdCallback callback = new RemoteAdCallback() {
            public void reportError(int errorCode) { reported.add("error"); }
            public void reportLoaded() { reported.add("loaded"); }
            public void reportDismissed() { reported.add("dismissed"); }
            public void reportEvent(Object event) { reported.add("event"); }
            public void reportPresented() { reported.add("presented"); }
            public void reportClicked() { reported.add("clicked"); }
            public void reportOpened() { reported.add("opened"); }
        };
        // Both arguments null are enough; exactly one "loaded" and nothing else must come out.
        new AdMediationBridge(callback).onNativeAdLoaded(null, null);
        assertEquals(Arrays.asList("loaded"), reported);
    }

    /** A later range may start past the end of an earlier, shorter one. */
    @Test
    public void digestsOfSuccessiveRangesMatchTheBytes() throws Exception {
        // Byte i holds value i, so a digest over any wrong range differs from the expected one.
        byte[] bytes = new byte[40];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        MultiCallback source = new MultiCallback(ByteBuffer.wrap(bytes));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        source.updateDigests(new MessageDigest[]{digest}, 0, 10);
        // Starts at 20, past the end (10) of the first range, so bytes 10 to 19 are in neither
        // digest.
        source.updateDigests(new MessageDigest[]{digest}, 20, 10);

        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update(bytes, 0, 10);
        expected.update(bytes, 20, 10);
        assertArrayEquals(expected.digest(), digest.digest());
    }

    /** With status code tracking on, a coded error sets the code and one without a message is passed over. */
    @Test
    public void errorsWithAndWithoutAMessageReachTheStatusCode() {
        AdConfig.instance = new AdConfig();
        AdConfig.instance.flags = new AdConfig.Flags() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T get(ConfigFlag<T> flag) {
                return (T) Boolean.TRUE;
            }
        };
        // The group captures the digits after "code ", so the message "code 3" yields 3.
        TransactionMonitor.errorCodePattern = Pattern.compile("code (\\d+)");
        TransactionMonitor monitor = new TransactionMonitor();
        monitor.stats = new ResponseStats();
        MultiCallback dispatcher = new MultiCallback(monitor);

        dispatcher.onError(new Exception("code 3"));
        // The message-less error comes second, so the assertion also shows it leaves the earlier 3
        // in place.
        dispatcher.onError(new Exception());
        assertEquals(3, monitor.stats.statusCode);
    }
}
