/*
 * Holds the fields of a token reply as plain strings, with setters that return the same object so
 * calls can be chained.
 */
package com.midazo.gamesstore.wxapi.bean;

public class WxAccessToken {
    private String access_token;
    /**
     * Kept as a string, not a number, so any conversion of the expiry into a time span is left to
     * whoever reads it.
     */
    private String expires_in;
    private String refresh_token;
    private String openid;
    private String scope;

    public String getAccess_token() {
        return access_token;
    }

    public WxAccessToken setAccess_token(String access_token) {
        this.access_token = access_token;
        return this;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public WxAccessToken setExpires_in(String expires_in) {
        this.expires_in = expires_in;
        return this;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public WxAccessToken setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
        return this;
    }

    public String getOpenid() {
        return openid;
    }

    public WxAccessToken setOpenid(String openid) {
        this.openid = openid;
        return this;
    }

    public String getScope() {
        return scope;
    }

    public WxAccessToken setScope(String scope) {
        this.scope = scope;
        return this;
    }
}
