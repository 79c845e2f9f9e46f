/*
 * Holds one winning record parsed by Gson, with snake_case and short JSON keys mapped to camelCase
 * fields through @SerializedName, and with getters only.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.google.gson.annotations.SerializedName;

public class FdWinningRecord {
    /**
     * formId, type, pid, fType and addressId start as empty strings, so a missing key reads as
     * empty text; typeText, key, authToken and time start as null.
     */
    @SerializedName("form_id")
    private String formId="";
    private String type="";
    @SerializedName("typetxt")
    private String typeText;
    private String pid="";
    @SerializedName("keystr")
    private String key ;

    // 兑奖方式标识
    @SerializedName("ftype")
    private String fType="";

    @SerializedName("address_id")
    private String addressId="";
    @SerializedName("authtoken")
    private String authToken;

    private String time;

    public String getFormId() {
        return formId;
    }

    public String getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getPid() {
        return pid;
    }

    public String getKey() {
        return key;
    }

    public String getfType() {
        return fType;
    }

    public String getTime() {
        return time;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAuthToken() {
        return authToken;
    }
}
