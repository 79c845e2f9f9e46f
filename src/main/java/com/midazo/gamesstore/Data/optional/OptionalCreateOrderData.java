/*
 * Holds the result of an order-creation call, parsed by Gson: a status and message, payment
 * strings, a list of payment modes, a signed order block and an auth key. The signed order comes
 * from the JSON key "data" and is read through getOrderSign. The payment field is never part of
 * the JSON and is filled only when a caller sets it.
 */
package com.midazo.gamesstore.Data.optional;

import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.WxPayString;
import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionalCreateOrderData {
    /**
     * Primitive int, so a response without "status" leaves it at 0.
     */
    private int status;
    private String msg;
    private String alipay;
    /**
     * This field, paymentConfig and orderSign are each parsed by the adapter that
     * ErrorHandleAdapterFactory builds instead of Gson's default one.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private WxPayString wxpay;
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("paymentConfig")
    private List<PayModeInfo> paymentConfig;
    /**
     * The Java name differs from the wire name, so the JSON object under "data" lands here.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("data")
    private OptionalOrderSign orderSign;
    @SerializedName("authkey")
    private String authkey;

    /**
     * Gson skips transient fields in both directions, so this value is never read from or written
     * to JSON and stays 0 until setPayment is called.
     */
    private transient int payment;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getAlipay() {
        return alipay;
    }

    public WxPayString getWxpay() {
        return wxpay;
    }

    public OptionalOrderSign getOrderSign() {
        return orderSign;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public int getPayment() {
        return payment;
    }

    public List<PayModeInfo> getPaymentConfig() {
        return paymentConfig;
    }

    public void setPaymentConfig(List<PayModeInfo> paymentConfig) {
        this.paymentConfig = paymentConfig;
    }

    public String getAuthkey() {
        return authkey;
    }

    public void setAuthkey(String authkey) {
        this.authkey = authkey;
    }
}
