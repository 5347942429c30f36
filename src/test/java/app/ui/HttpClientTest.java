/*
 * Tests HttpClient's request paths against the local ApiServer: plain JSON posts, encrypted posts,
 * and raw OkHttp calls wrapped in CachingCallback. It also covers the CodecUtils gzip pair and the
 * encrypted assets bundled with the app. Result implements both callback interfaces around a
 * latch, so each test sends a request and then blocks in await until the one answer arrives.
 * Request bodies start from RequestParamsFactory's buildParams, and a test adds keys such as
 * cert_ver, serversStatus or currentServer.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.crypt.CryptUtils;
import com.garvira.fastvpn.bean.CertBean;
import com.garvira.fastvpn.bean.ConfigBean;
import com.garvira.fastvpn.bean.IpInfoBean;
import com.garvira.fastvpn.bean.VpsBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import app.params.RequestParamsFactory;
import app.purchase.PrefsHolder;
import app.util.CodecUtils;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    /**
     * Static so a single server started by the first setUp serves the whole class.
     */
    private static ApiServer server;
    private Application app;

    /** What one callback got: the body on success, the exception on failure. */
    static class Result implements HttpClient.RawCallback, HttpClient.ResultCallback {
        /**
         * A count of one releases await on the first callback, whether success or failure, and the
         * other field stays null.
         */
        final CountDownLatch done = new CountDownLatch(1);
        String body;
        IOException error;

        @Override
        public void onFailure(IOException exception) {
            error = exception;
            done.countDown();
        }

        @Override
        public void onSuccess(String result) {
            body = result;
            done.countDown();
        }

        Result await() throws InterruptedException {
            // The 20 s bound turns a lost callback into a failed test instead of a hang.
            assertTrue("no answer", done.await(20, TimeUnit.SECONDS));
            return this;
        }
    }

    @Before
    public void setUp() throws IOException {
        if (server == null) {
            server = ApiServer.start(new File("stubs/apiserver"));
        }
        app = RuntimeEnvironment.getApplication();
    }

    private HashMap<String, Object> params() {
        return RequestParamsFactory.InstanceHolder.instance.buildParams(app);
    }

    /**
     * Turns the asynchronous postJson into a blocking call that returns the filled Result.
     */
    private Result postJson(String url, HashMap<String, Object> params) throws InterruptedException {
        Result result = new Result();
        HttpClient.postJson(url, params, result);
        return result.await();
    }

    @Test
    public void configInfoComesBackAsTheConfigBean() throws Exception {
        Result result = postJson(ApiUrls.configInfoUrl, params());
        ConfigBean config = JSON.parseObject(result.body, ConfigBean.class);
        assertEquals(2, config.getConnectModes().size());
        assertEquals("start", config.getAdCfgs().get(0).getAdPlaceID());
        // 6 lies inside 3..10, so refreshConfig would keep it as it is.
        assertEquals(6, config.getStartLimit());
    }

    @Test
    public void vpsListGivesBothServerListsAndTheCertUrlOfTheServer() throws Exception {
        VpsBean vps = JSON.parseObject(postJson(ApiUrls.vpsListUrl, params()).body, VpsBean.class);
        assertEquals(2, vps.getServers().size());
        assertEquals("jp-pro-1", vps.getPro_servers().get(0).getAlisa_name());
        // cert_url points at this same server's /cert, so a cert fetch stays on the local server.
        assertEquals(server.baseUrl() + "/cert", vps.getCert_url());
    }

    /** As ServerList fetches a newer cert: the raw answer is kept in prefs and the bean parses. */
    @Test
    public void certFetchStoresTheVersionAndTheStillEncryptedCert() throws Exception {
        HashMap<String, Object> params = params();
        params.put("cert_ver", 2);
        Result result = new Result();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                CodecUtils.encode(CryptUtils.encryptAESData(new JSONObject(params).toString().getBytes())));
        Request request = new Request.Builder().url(server.baseUrl() + "/cert").method("POST", body).build();
        // With these arguments the callback has to store 2 as "ver" and the answer as "cert",
        // which the assertions below read back.
        HttpClient.getClient().newCall(request).enqueue(new HttpClient.CachingCallback(result, true, 2));
        CertBean cert = JSON.parseObject(result.await().body, CertBean.class);

        assertTrue(cert.getOvpn().contains("BEGIN CERTIFICATE"));
        assertEquals("fastvpn-user", cert.getUsername());
        SharedPreferences prefs = PrefsHolder.Holder.instance.prefs;
        assertEquals(2, prefs.getInt("ver", 1));
        byte[] stored = Base64.decode(prefs.getString("cert", ""), Base64.DEFAULT);
        // The stored cert decrypts to exactly the body the callback was given.
        assertEquals(result.body, new String(CryptUtils.decryptAESData(stored)));
    }

    @Test
    public void pingUploadAndServerReportReachTheServerDecoded() throws Exception {
        HashMap<String, Object> ping = params();
        // An empty serversStatus array is enough for the server to answer {"status":1}.
        ping.put("serversStatus", new com.alibaba.fastjson.JSONArray());
        Result result = new Result();
        HttpClient.postEncrypted(ApiUrls.serversUrl, ping, result, true);
        assertEquals("{\"status\":1}", result.await().body);

        HashMap<String, Object> use = params();
        HashMap<String, Object> current = new HashMap<>();
        current.put("serverAlias", "us-free-1");
        use.put("currentServer", current);
        result = new Result();
        HttpClient.postEncrypted(ApiUrls.useServerUrl, use, result, true);
        // The answer only has to carry no error. The last report holding the posted alias shows
        // the server decoded the encrypted body.
        assertNull(result.await().error);
        assertEquals("us-free-1", server.reports.get(server.reports.size() - 1)
                .getJSONObject("currentServer").getString("serverAlias"));
    }

    /** The location screen's GET and the splash's POST of /util/ipJson. */
    @Test
    public void ipJsonAnswersTheCallersAddressAndLocation() throws Exception {
        Result get = new Result();
        // OkHttp rejects a body on GET, so null is passed.
        Request request = new Request.Builder().url(ApiUrls.ipJsonUrl).method("GET", null).build();
        HttpClient.getClient().newCall(request).enqueue(new HttpClient.CachingCallback(get));
        IpInfoBean info = JSON.parseObject(get.await().body, IpInfoBean.class);
        // The request comes from loopback, so the server reports the caller as 127.0.0.1.
        assertEquals("127.0.0.1", info.getIp());
        assertEquals("Frankfurt", info.getCity());

        String country = JSON.parseObject(postJson(ApiUrls.ipJsonUrl, params()).body).getString("country");
        assertEquals("Germany", country);
    }

    @Test
    public void failuresReachTheCallbacks() throws Exception {
        // The URL points at a server that has been stopped, so the request fails to connect and
        // reaches onFailure.
        ApiServer down = new ApiServer(new File("stubs/apiserver"));
        String downUrl = down.baseUrl() + "/configInfo";
        down.stop();
        assertNotNull(postJson(downUrl, params()).error);

        // A refused request comes back with an empty body.
        Result empty = postJson(server.baseUrl() + "/cert", params());
        // The empty body goes to onFailure with this message, not to onSuccess as an empty string.
        assertEquals("recode length 0", empty.error.getMessage());

        Result decrypting = new Result();
        HttpClient.postEncrypted(server.baseUrl() + "/client/servers", params(), decrypting, true);
        // An HTTP 400 answer reaches onFailure with the status code at the end of the message.
        assertTrue(decrypting.await().error.getMessage().endsWith("code=400"));
    }

    /** CodecUtils' gzip pair gives the bytes back, and null for input that is cut short. */
    @Test
    public void gunzipUndoesGzipAndRefusesATruncatedStream() {
        byte[] text = "{\"servers\":[]}".getBytes();
        byte[] zipped = CodecUtils.gzipBytes(text);
        assertArrayEquals(text, CodecUtils.gunzipBytes(zipped));
        // Cutting the last 4 bytes removes the gzip trailer's size field, so the stream is
        // incomplete and gunzipBytes returns null instead of partial bytes.
        assertNull(CodecUtils.gunzipBytes(Arrays.copyOf(zipped, zipped.length - 4)));
    }

    /** The bundled assets read before any server answers. */
    @Test
    public void bundledConfigAndCertDecryptToTheirBeans() throws Exception {
        // Both assets are AES-encrypted JSON, decrypted with the same CryptUtils key as the
        // network data.
        ConfigBean config = JSON.parseObject(new String(CryptUtils.decryptAESData(asset("config2.json"))), ConfigBean.class);
        assertEquals(240, config.getInterval());
        CertBean cert = JSON.parseObject(new String(CryptUtils.decryptAESData(asset("mytt.tt"))), CertBean.class);
        assertTrue(cert.getStrongswan().startsWith("-----BEGIN CERTIFICATE-----"));
    }

    private byte[] asset(String name) throws IOException {
        try (InputStream in = app.getAssets().open(name)) {
            return in.readAllBytes();
        }
    }
}
