/*
 * Handles the reply to the certificate download: a successful body is parsed as a CertBean and
 * handed to ServerList.applyCert, which updates the VPN profile and credentials.
 */
package app.purchase;

import com.alibaba.fastjson.JSON;
import com.garvira.fastvpn.bean.CertBean;

import app.ui.HttpClient;

import java.io.IOException;

public class CertFetchCallback implements HttpClient.RawCallback {
    public final ServerList serverList;

    public CertFetchCallback(ServerList list) {
        this.serverList = list;
    }

    @Override
    public void onSuccess(String data) {
        try {
            CertBean bean = JSON.parseObject(data, CertBean.class);
            serverList.applyCert(bean);
        } catch (Exception e) {
            // Any exception from parsing or from applyCert lands here and is logged as a "JSON"
            // analytics event carrying the raw body; nothing is retried.
            AnalyticsEvent event = AnalyticsEvent.Holder.instance.createEvent();
            event.params.putString("JSONError", data);
            event.logEvent("JSON");
        }
    }

    /**
     * A network failure does nothing, so whatever certificate was applied earlier stays in use.
     */
    @Override
    public void onFailure(IOException error) {

    }
}
