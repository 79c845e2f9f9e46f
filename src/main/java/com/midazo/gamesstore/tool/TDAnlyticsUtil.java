package com.midazo.gamesstore.tool;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import cn.thinkingdata.analytics.TDAnalytics;

/**
 * Sends the app's analytics events to ThinkingData. Clicks go as event_fhyx_click with the page,
 * the element and its content; page views as event_fhyx_view; failures as event_fhyx_debug.
 */
public class TDAnlyticsUtil {
    private static final String EVENT_DEBUG = "event_fhyx_debug";
    private static volatile TDAnlyticsUtil instance;

    private TDAnlyticsUtil() {
    }

    public static TDAnlyticsUtil getInstance() {
        if (instance == null) {
            synchronized (TDAnlyticsUtil.class) {
                if (instance == null) {
                    instance = new TDAnlyticsUtil();
                }
            }
        }
        return instance;
    }

    public void sendTDAnlyticsData(String event, String page) {
        sendTDAnlyticsData(event, page, "", "");
    }

    public void sendTDAnlyticsData(String event, String page, String element) {
        sendTDAnlyticsData(event, page, element, "");
    }

    public void sendTDAnlyticsData(String event, String page, String element, String content) {
        track(event, "apppage", page, "appbutton", element, "appcontent", content);
    }

    public void sendTDAnlyticsData(String event, Map<String, String> properties) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TDAnalytics.track(event, json);
    }

    /** A page view: the page, the name of what it shows and its id. */
    public void sendTDAnlyticsDataBrowse(String event, String page, String name, String id) {
        track(event, "apppage", page, "appname", name, "appid", id);
    }

    /** A failure: where it happened, what was going on, the message and its level. */
    public void sendTDAnlyticsDebugData(String event, String module, String keyword, String message, String level) {
        track(event, "appmodule", module, "appkeyword", keyword, "appmessage", message, "applevel", level);
    }

    /** A reply that could not be read, sent as it came. */
    public void sendTDAnlyticsDebugJsonData(String json) {
        track(EVENT_DEBUG, "appjson", json);
    }

    private void track(String event, String... keyValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                json.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TDAnalytics.track(event, json);
    }
}
