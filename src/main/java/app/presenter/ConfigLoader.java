/*
 * Fetches the IP-info JSON with a GET request and hands the response body back through a Handler.
 * loadConfig enqueues the call on the shared HTTP client with a caching callback that wraps a raw
 * callback. A success posts the body as message 0 to the handler, whose MessageHandler was given
 * this loader. reload repeats the same load with the application context.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.view.activity.LocationActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

import ads.bridge.LocationSession;

import app.contract.ConfigLoadable;
import app.contract.LocationHost;
import app.params.RequestParamsFactory;
import app.ui.ApiUrls;
import app.ui.HttpClient;
import app.ui.MessageHandler;

public class ConfigLoader implements ConfigLoadable {

    public LocationSession view;
    /**
     * Created with the constructing thread's Looper, so the loader must be built on a thread that
     * has one; posted responses are handled on that thread.
     */
    public Handler handler = new Handler(new MessageHandler(this));

    /**
     * The view must be a LocationActivity, because it is cast to store this loader as its
     * presenter.
     */
    public ConfigLoader(LocationHost view, Activity activity) {
        ((LocationActivity) view).presenter = this;
        this.view = new LocationSession<>(view);
    }

    @Override
    public void loadConfig(Context context) {

        RequestParamsFactory.InstanceHolder.instance.buildParams(context);
        String url = ApiUrls.ipJsonUrl;

        // 创建自定义回调处理响应
        HttpClient.RawCallback rawCallback = new HttpClient.RawCallback() {
            // A failed request posts nothing to the handler, so the host receives no message for
            // it.
            @Override
            public void onFailure(IOException e) {
                String message = e.getMessage();
            }

            @Override
            public void onSuccess(String json) {
                // 通过 Handler 发送成功结果
                Message msg = new Message();
                // Message code 0 marks a successful load; the raw JSON string travels in obj.
                msg.what = 0;
                msg.obj = json;
                handler.sendMessage(msg);
            }
        };

        // 创建缓存处理器
        HttpClient.CachingCallback cachingCallback = new HttpClient.CachingCallback(rawCallback);

        // 执行网络请求
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("GET", null);
        Request request = requestBuilder.build();
        Call call = HttpClient.getClient().newCall(request);
        call.enqueue(cachingCallback);
    }

    /**
     * 重新加载配置数据
     */
    @Override
    public void reload() {
        loadConfig(MyApplication.instance);
    }
}
