/*
 * Parses the raw config response with fastjson. Only when the result is a non-null config does it
 * store the raw text, swap in the config and refresh from it. A failed request is ignored.
 */
package response;

import com.alibaba.fastjson.JSON;
import com.garvira.fastvpn.bean.ConfigBean;

import java.io.IOException;

import app.purchase.ConfigManager;
import app.purchase.PrefsHolder;
import app.ui.HttpClient;

/** Takes the answer of /configInfo: keeps it as the stored config and applies it. */
public class ResponseCallback implements HttpClient.RawCallback {

    @Override
    public void onFailure(IOException exception) {
    }

    @Override
    public void onSuccess(String result) {
        ConfigBean config = JSON.parseObject(result, ConfigBean.class);
        if (config == null) {
            return;
        }
        // The raw response text is stored, not a re-serialised bean.
        PrefsHolder.Holder.instance.editor.putString("defaultConfig", result).apply();
        ConfigManager.Holder.instance.config = config;
        ConfigManager.Holder.instance.refreshConfig(false);
    }
}
