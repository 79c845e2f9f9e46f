// Stand-in for the ByteDance (Rangers) AppLog game report helper: no log service here; purchase events are dropped.
package com.bytedance.applog.game;

public final class GameReportHelper {
    private GameReportHelper() {
    }

    public static void onEventPurchase(String orderNo, String payType, String productId, int productNum,
            String productName, String currency, boolean success, int amount) {
    }
}
