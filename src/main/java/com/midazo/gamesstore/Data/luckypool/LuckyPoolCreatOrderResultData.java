/*
 * Read-only result record with strings for order id, sign, auth key and message, ints for status
 * and time, and a list of PayModeInfo entries.
 */
package com.midazo.gamesstore.Data.luckypool;

import com.midazo.gamesstore.Data.PayModeInfo;

import java.util.List;

public class LuckyPoolCreatOrderResultData {
    private int status;
    private String orderid;
    private String sign;
    /**
     * An int, so it holds values up to 2147483647, and it is 0 when unset.
     */
    private int time;
    private String authkey;
    /**
     * Null when unset, so check it before iterating over the pay modes.
     */
    private List<PayModeInfo> paymentConfig;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getSign() {
        return sign;
    }

    public int getTime() {
        return time;
    }

    public String getAuthkey() {
        return authkey;
    }

    public List<PayModeInfo> getPaymentConfig() {
        return paymentConfig;
    }

    public String getMsg() {
        return msg;
    }
}
