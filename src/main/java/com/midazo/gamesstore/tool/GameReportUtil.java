/*
 * Lazily created singleton that reports a completed purchase to the GameReportHelper analytics
 * SDK, always in CNY, with the price string converted to an integer.
 */
package com.midazo.gamesstore.tool;

import com.bytedance.applog.game.GameReportHelper;

public class GameReportUtil {
    private static volatile GameReportUtil instance;

    private GameReportUtil() {}

    /**
     * Double-checked locking. The volatile field makes other threads see a fully constructed
     * instance once the reference is non-null.
     */
    public static GameReportUtil getInstance() {
        if (instance == null) {
            synchronized (GameReportUtil.class) {
                if (instance == null) {
                    instance = new GameReportUtil();
                }
            }
        }
        return instance;
    }

    public void StatisticsPayInfo(String orderno, String paytype, String product_id, int gameproductid, String productname, String payprice){
        String mCurrencyUnit = "CNY";

        GameReportHelper.onEventPurchase(orderno, paytype, product_id, gameproductid,
                productname, mCurrencyUnit, true, getPrice(payprice));
    }
    // 解析金额，解析失败或为 0 时按 100 上报
    private int getPrice(String pay_amount_str) {
        int pay_amount = 0;

        try {
            // The cast truncates toward zero. "12.80" reports 12, and "0.5" truncates to 0 and is
            // then reported as 100.
            pay_amount = (int) Float.parseFloat(pay_amount_str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (pay_amount == 0) {
            pay_amount = 100;
        }
        return pay_amount;
    }
}
