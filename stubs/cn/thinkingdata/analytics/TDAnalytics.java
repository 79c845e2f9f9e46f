// Stand-in for the ThinkingData analytics SDK's TDAnalytics: no analytics service here, so account changes and events are not sent anywhere.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

public final class TDAnalytics {
    private TDAnalytics() {
    }

    public static void login(String accountId) {
    }

    public static void logout() {
    }

    public static void track(String eventName, JSONObject properties) {
    }
}
