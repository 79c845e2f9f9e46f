/*
 * Carries the result of creating an order, as parsed by Gson: a status and message, the wxpay and
 * alipay payloads, a paydata block, the list of payment modes, and an auth token, key and callback
 * URL. The nested objects and the payment list pass through ErrorHandleAdapterFactory. The getters
 * and the few setters only return or replace parsed fields.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.midazo.gamesstore.Data.AliPayString;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.Paydata;
import com.midazo.gamesstore.Data.WxPayString;
import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FdCreateOrderData {
    /**
     * status, msg, wxpay, alipay and callbackurl have no SerializedName, so with default Gson
     * naming each is read from a key equal to its field name.
     */
    private int status;
    private String msg;
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private WxPayString wxpay;
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private AliPayString alipay;
    @SerializedName("paydata")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Paydata paydata;

    /**
     * Primitive, so a missing localtype key reads as 0.
     */
    @SerializedName("localtype")
    private int localtype;
    @SerializedName("paymentConfig")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private List<PayModeInfo> paymentConfig;
    /**
     * The class has an implicit no-argument constructor, so Gson runs this initializer. A missing
     * authtoken key leaves an empty string, while an explicit JSON null sets null; callbackurl
     * behaves the same way.
     */
    @SerializedName("authtoken")
    private String authToken = "";
    @SerializedName("authkey")
    private String authkey;
    private String callbackurl= "";

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public WxPayString getWxpay() {
        return wxpay;
    }

    public String getAuthToken() {
        return authToken;
    }

    public AliPayString getAlipay() {
        return alipay;
    }

    public String getCallbackurl() {
        return callbackurl;
    }

    public void setCallbackurl(String callbackurl) {
        this.callbackurl = callbackurl;
    }

    public Paydata getPaydata() {
        return paydata;
    }

    public void setPaydata(Paydata paydata) {
        this.paydata = paydata;
    }

    public int getLocaltype() {
        return localtype;
    }

    public void setLocaltype(int localtype) {
        this.localtype = localtype;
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
