/*
 * Linked-account entry built either through the four-argument constructor or by deserialization,
 * where the JSON keys "isbind", "appid" and "authurl" map onto bind, appId and authUrl. Setters
 * return this for chaining.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class BindAccountData {

    public BindAccountData(String id, String nickname, String typestr, int bind) {
        this.id = id;
        this.nickname = nickname;
        this.typestr = typestr;
        this.bind = bind;
    }

    private String id;

    private String nickname;

    private String typestr;// 显示的类型名称

    @SerializedName("isbind")
    private int bind; // 是否绑定

    /**
     * appId and authUrl have no setters, so outside this class they are set by field-level
     * deserialization rather than by calls. appId starts empty and authUrl starts null.
     */
    @SerializedName("appid")
    private String appId = "";

    @SerializedName("authurl")
    private String authUrl;


    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTypestr() {
        return typestr;
    }

    public String getAppId() {
        return appId;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public BindAccountData setId(String id) {
        this.id = id;
        return this;
    }

    public BindAccountData setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public BindAccountData setTypestr(String typestr) {
        this.typestr = typestr;
        return this;
    }

    public int getBind() {
        return bind;
    }

    public BindAccountData setBind(int bind) {
        this.bind = bind;
        return this;
    }
}
