/*
 * Posts JSON maps to the backend over one shared OkHttpClient. The body is the map as JSON,
 * AES-encrypted by CryptUtils and encoded by CodecUtils, and the call is enqueued asynchronously.
 * Responses pass through one of two adapters. CachingCallback, used by postJson, decodes and
 * decrypts the body, can store the decoded bytes as a certificate, and has a byte-level fallback.
 * DecryptingCallback, used by postEncrypted, either decodes and decrypts the body or passes the
 * raw text. Both report to the caller on OkHttp's background thread.
 */
package app.ui;

import android.util.Base64;
import android.util.Log;

import com.crypt.CryptUtils;

import app.util.CodecUtils;
import log.LogFormatter;
import app.purchase.PrefsHolder;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpClient {
    /**
     * Created by getClient on first use and then reused by every request.
     */
    public static OkHttpClient client;
    public static void postJson(String url, Map<String, Object> map, RawCallback callback){
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        CachingCallback caching = new CachingCallback(callback);
        JSONObject jsonObject = new JSONObject(map);
        // The plaintext JSON is logged before encryption, prefixed with the URL.
        String decrypted = LogFormatter.format(url, "\t 请求参数").append(jsonObject.toString()).toString();//logging
        Log.d("okhttp-----",decrypted);
        // The JSON text is turned into bytes with the platform default charset, then encrypted and
        // encoded into the request body.
        RequestBody body = RequestBody.create(mediaType, CodecUtils.encode(CryptUtils.encryptAESData(jsonObject.toString().getBytes())));
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("POST", body);
        Request request = builder.build();
        getClient().newCall(request).enqueue(caching);
    }
    public static void postEncrypted(String url, Map<String, Object> map, ResultCallback callback, boolean decrypt){
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // With decrypt false, the response body is passed to the caller as plain text.
        DecryptingCallback decrypting = new DecryptingCallback(callback,decrypt);
        JSONObject jsonObject = new JSONObject(map);
        byte[] crypto = CryptUtils.encryptAESData(jsonObject.toString().getBytes());
        String encoded = CodecUtils.encode(crypto);
        RequestBody body = RequestBody.create(mediaType, encoded);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // Only postEncrypted adds this header, with the API host as its value; postJson sends
        // none.
        builder.addHeader("m103", "api.service.example");
        builder.method("POST", body);
        Request request = builder.build();
        getClient().newCall(request).enqueue(decrypting);
    }
    /**
     * Synchronized, so concurrent first calls cannot each build a client; all three timeouts are
     * 60 seconds.
     */
    public static synchronized OkHttpClient getClient(){
        if(client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(60L, TimeUnit.SECONDS);
            builder.readTimeout(60L, TimeUnit.SECONDS);
            builder.writeTimeout(60L, TimeUnit.SECONDS);
            OkHttpClient oHttpClient = builder.build();
            client = oHttpClient;
        }
        return client;
    }
    /**
     * RawCallback and ResultCallback have the same shape; CachingCallback feeds the first and
     * DecryptingCallback feeds the second.
     */
    public interface RawCallback {
        void onFailure(IOException exception);

        void onSuccess(String result);
    }
    public interface ResultCallback {
        void onFailure(IOException exception);

        void onSuccess(String result);
    }
    public static class CachingCallback implements Callback {
        /**
         * When true, the next decoded response is stored in preferences as cert, with version
         * stored as ver, and the flag is then cleared so only one response is saved.
         */
        public  boolean saveCert ;
        public RawCallback callback = null;
        public  int version ;

        /**
         * This one-argument form never saves a certificate and leaves version at 0.
         */
        public CachingCallback(RawCallback callback) {
            this.callback = callback;
            this.saveCert = false;
        }

        public CachingCallback(RawCallback callback, boolean saveCert,int version) {
            this.callback = callback;
            this.saveCert = saveCert;
            this.version = version;
        }

        @Override
        public void onFailure(Call call, final IOException e) {
            IOException exception = e;
            e.getMessage();
            callback.onFailure(exception);
        }

        // Decrypts the body; when that yields nothing, falls back to the legacy nibble-swap/XOR decoding.
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A body that CodecUtils cannot decode ends the call with a failure before any
            // decryption.
            byte[] result = CodecUtils.decode(response.body().bytes());
            if (result == null) {
                callback.onFailure(new IOException("body could not be decoded"));
                return;
            }
            if (saveCert) {
                PrefsHolder.Holder.instance.editor.putInt("ver",this.version).apply();
                // The decoded bytes are stored, not the decrypted text, after Base64 encoding with
                // flag 0 (Base64.DEFAULT).
                String rs = new String(Base64.encode(result,0));
                PrefsHolder.Holder.instance.editor.putString("cert", rs).apply();
                saveCert = false;
            }
            // The decryption result is turned into text, and an empty string is what triggers the
            // fallback below.
            byte[] rs_dec = CryptUtils.decryptAESData(result);
            String rs_s = new String(rs_dec);
            if(rs_s.equals("")){
                try{
                    int len = result.length;
                    // The first byte has its two nibbles swapped, so 0x1A becomes 0xA1. Each later
                    // byte is then XORed with the previous byte, which has already been
                    // transformed, so the chain runs in place from left to right.
                    result[0] = (byte)(((result[0] << 4) & 240) | (((result[0]) >> 4) & 15));
                    for(int i = 1; i < len; i++) {
                        result[i] = (byte) ((result[i] & 0xFF) ^ (result[i-1]& 0xFF));
                    }
                }catch (Exception e){
                    // An exception here, such as index 0 on an empty array, drops the fallback
                    // result.
                    result = null;
                }
                if (result != null) {
                    try {
                        rs_s = new String(result, 0, result.length, "utf-8");
                    } catch (Exception e) {

                    }
                } else {
                    rs_s ="";
                }
                // The caller gets a failure only when both decryption and the fallback give empty
                // text.
                if(rs_s.equals("")) {
                    IOException e = new IOException("recode length 0");
                    callback.onFailure(e);
                    return;
                }
            }
            // Reached with either the decrypted text or the fallback text.
            callback.onSuccess(rs_s);
        }
    }
    public static class DecryptingCallback implements Callback {
        public boolean decrypt;
        public ResultCallback callback = null;

        public DecryptingCallback(ResultCallback callback,boolean decrypt) {
            this.callback = callback;
            this.decrypt = decrypt;
        }

        @Override
        public void onFailure(Call call, final IOException e) {
            IOException exception = e;
            callback.onFailure(exception);
        }

        @Override
        public void onResponse(Call call, Response response) {
            try {
                if (decrypt) {
                    // Decoding and decryption run in sequence; a null or empty result becomes a
                    // failure that carries the HTTP message and status code.
                    byte[] bytes = CryptUtils.decryptAESData(CodecUtils.decode(response.body().bytes()));
                    if (bytes != null && bytes.length > 0) {
                        callback.onSuccess(new String(bytes));
                    } else {
                        callback.onFailure(new IOException(response.message()+"code="+response.code(), null));
                    }
                } else {
                    // body().string() reads and closes the body, so it can be consumed only once.
                    callback.onSuccess(response.body().string());
                }
            } catch (Exception e) {
                // Any exception from decoding, or from the caller's onSuccess itself, becomes an
                // IOException that keeps its message and cause.
                callback.onFailure(new IOException(e.getMessage(), e.getCause()));
            }
        }
    }
}
