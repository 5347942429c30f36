// Stand-in for the app's HTTP API server, which can't be had here: a small local server on
// loopback that decodes each request the way app.ui.HttpClient encodes it (JSON, CryptUtils AES,
// Base64) and answers from the data files beside this class, encoded the same way.
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.crypt.CryptUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiServer {
    /** The setting that points the app's base URL (url.UrlUtils.join) at a server. */
    public static final String BASE_PROPERTY = "fastvpn.api.base";

    private final HttpServer server;
    private final File dataDir;
    /** The ping uploads (/client/servers) and connection reports (/client/useserver) received. */
    public final List<JSONObject> reports = new CopyOnWriteArrayList<>();

    public ApiServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/configInfo", exchange -> answer(exchange, readRequest(exchange) == null ? null : read("config.json")));
        server.createContext("/vpslist", exchange -> answer(exchange, readRequest(exchange) == null ? null : vpsList()));
        server.createContext("/cert", exchange -> answer(exchange, cert(readRequest(exchange))));
        server.createContext("/client/servers", exchange -> answer(exchange, report(readRequest(exchange), "serversStatus")));
        server.createContext("/client/useserver", exchange -> answer(exchange, report(readRequest(exchange), "currentServer")));
        server.createContext("/util/ipJson", exchange -> answer(exchange, ipJson(exchange)));
        server.start();
    }

    /** The server start() gave; app.ui.ApiUrls reads the base URL once, so every test shares it. */
    private static ApiServer started;

    /** Starts a server on a free loopback port and points the app at it, once; later calls get the same one. */
    public static synchronized ApiServer start(File dataDir) throws IOException {
        if (started == null) {
            started = new ApiServer(dataDir);
            System.setProperty(BASE_PROPERTY, started.baseUrl());
        }
        return started;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    /** The request's JSON, or null when the body isn't the app's encoding. */
    private JSONObject readRequest(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        try {
            byte[] json = CryptUtils.decryptAESData(Base64.getMimeDecoder().decode(body));
            return json.length == 0 ? null : JSON.parseObject(new String(json, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String vpsList() throws IOException {
        JSONObject vps = JSON.parseObject(read("vpslist.json"));
        vps.put("cert_url", baseUrl() + "/cert");
        vps.put("servers", JSON.parseArray(read("servers.json")));
        vps.put("pro_servers", JSON.parseArray(read("pro_servers.json")));
        return vps.toJSONString();
    }

    private String cert(JSONObject request) throws IOException {
        if (request == null || !request.containsKey("cert_ver")) {
            return null;
        }
        JSONObject cert = JSON.parseObject(read("cert.json"));
        cert.put("ovpn", read("cert.ovpn"));
        cert.put("strongswan", read("cert.pem"));
        return cert.toJSONString();
    }

    private String report(JSONObject request, String key) {
        if (request == null || !request.containsKey(key)) {
            return null;
        }
        reports.add(request);
        JSONObject answer = new JSONObject();
        answer.put("status", 1);
        return answer.toJSONString();
    }

    private String ipJson(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod()) && readRequest(exchange) == null) {
            return null;
        }
        JSONObject info = JSON.parseObject(read("location.json"));
        info.put("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
        return info.toJSONString();
    }

    /** 200 with the encoded answer, or 400 with an empty body when the request was refused. */
    private void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json == null ? new byte[0]
                : Base64.getEncoder().encode(CryptUtils.encryptAESData(json.getBytes(StandardCharsets.UTF_8)));
        exchange.sendResponseHeaders(json == null ? 400 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
