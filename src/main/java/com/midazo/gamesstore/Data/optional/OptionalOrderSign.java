/*
 * Carries the signed order block from an order-creation response, with status, message, order id,
 * time and signature all kept as strings. Only the order id can be changed after parsing.
 */
package com.midazo.gamesstore.Data.optional;

import com.google.gson.annotations.SerializedName;

public class OptionalOrderSign {
    private String status;
    private String msg;
    /**
     * Filled from the lowercase JSON key "orderid".
     */
    @SerializedName("orderid")
    private String orderId;
    private String time;
    private String sign;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTime() {
        return time;
    }

    public String getSign() {
        return sign;
    }
}
