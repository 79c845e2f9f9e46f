/*
 * Gson model of a response with a boxed code, a message and a data value typed as VipStatusData's
 * nested KeyData, so the shape of data follows that class.
 */
package com.midazo.gamesstore.Data.member;

import com.google.gson.annotations.SerializedName;

public class SpeedKeyData {
    /**
     * A boxed Integer, so an absent code is null rather than 0.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private VipStatusData.DataDTO.SpeedKeyData.KeyData data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public VipStatusData.DataDTO.SpeedKeyData.KeyData getData() {
        return data;
    }
}
