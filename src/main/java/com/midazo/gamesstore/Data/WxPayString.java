/*
 * Payment parameters for an in-app payment: app and merchant ids, prepay session id, package
 * value, nonce, timestamp, signature and tn. Gson can fill it by field name. Every field starts as
 * "", so getters return null only if null was set or parsed. Most setters return this so calls can
 * be chained.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

/**
 * 微信提供app付款数据
 */
public class WxPayString {
    private String appid = "";              // 应用APPID
    private String partnerid = "";          // 商户号
    private String prepayid = "";           // 预支付交易会话ID
    /**
     * package is a Java keyword, so the field is named pkg, and Gson maps it to the JSON key
     * package in both directions.
     */
    @SerializedName("package")
    private String pkg = "";                // 扩展字段
    private String noncestr = "";           // 随机字符串
    private String timestamp = "";          // 时间戳
    private String sign = "";               // 签名
    private String tn = "";

    public String getAppid() {
        return appid;
    }

    public WxPayString setAppid(String appid) {
        this.appid = appid;
        return this;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public WxPayString setPartnerid(String partnerid) {
        this.partnerid = partnerid;
        return this;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public WxPayString setPrepayid(String prepayid) {
        this.prepayid = prepayid;
        return this;
    }

    public String getPkg() {
        return pkg;
    }

    public WxPayString setPkg(String pkg) {
        this.pkg = pkg;
        return this;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public WxPayString setNoncestr(String noncestr) {
        this.noncestr = noncestr;
        return this;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public WxPayString setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public String getSign() {
        return sign;
    }

    public WxPayString setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public String getTn() {
        return tn;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be used inside a chain.
     */
    public void setTn(String tn) {
        this.tn = tn;
    }
}
