/*
 * Holds seven string values that Gson maps to and from JSON by field name, with pkg mapped to the
 * key "package". Each setter returns the object itself, so the values can be set in one chained
 * expression.
 */
package com.midazo.gamesstore.Data.secondhand;

import com.google.gson.annotations.SerializedName;

public class WxPayString {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a reserved word in Java, so the field takes another name and this annotation
     * restores the JSON key on both read and write.
     */
    @SerializedName("package")
    private String pkg;
    private String noncestr;
    /**
     * Kept as a string, so it goes through JSON exactly as given, with no numeric parsing or
     * formatting.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    /**
     * Returns this for chaining, as in new WxPayString().setAppid(a).setSign(s).
     */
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
}
