/*
 * Builds analytics events as a Bundle of string parameters and sends them under a name to
 * MyApplication.analytics. Callers take a fresh event from createEvent, fill params, then call
 * logEvent.
 */
package app.purchase;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.garvira.fastvpn.MyApplication;

public class AnalyticsEvent {

    public Bundle params = new Bundle();


    public static final class Holder
    {
        @SuppressLint("StaticFieldLeak")
        public static final AnalyticsEvent instance = new AnalyticsEvent();

    }

    /**
     * Each call gives a new instance with its own empty Bundle, so parameters set on one event
     * never reach the shared Holder instance or any other event.
     */
    public AnalyticsEvent createEvent() {
        // factory method, not singleton
        AnalyticsEvent event = new AnalyticsEvent();
        event.params = new Bundle();
        return event;
    }

    public void logEvent(String eventName) {
        for (String key : params.keySet()) {
            String value = params.getString(key);
        }
        MyApplication.analytics.logEvent(eventName, params);
    }

    /**
     * Shortcut for an event with one string parameter, built on a fresh event.
     */
    public void logEventWithParam(String eventName, String paramKey, String paramValue) {
        AnalyticsEvent event = createEvent();
        event.params.putString(paramKey, paramValue);
        event.logEvent(eventName);
    }


}
