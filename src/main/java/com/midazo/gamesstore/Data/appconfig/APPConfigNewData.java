/*
 * Wraps a response for Gson. code is a boxed Integer, so it stays null rather than 0 when the key
 * is missing, and data holds the parsed APPConfigData.
 */
package com.midazo.gamesstore.Data.appconfig;

import com.google.gson.annotations.SerializedName;

public class APPConfigNewData {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private APPConfigData data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public APPConfigData getData() {
        return data;
    }

    public void setData(APPConfigData data) {
        this.data = data;
    }
}
