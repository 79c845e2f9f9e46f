/*
 * Gson fills this from a reply with status, data and msg keys; status is an Integer, so a missing
 * value reads as null.
 */
package com.midazo.gamesstore.Data.silenceactive;

import com.google.gson.annotations.SerializedName;

public class ActiveResultData {
    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    public Integer getStatus() {
        return status;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Holds just an authkey string; the whole object is null when the reply has no data key.
     */
    public static class DataDTO {
        @SerializedName("authkey")
        private String authkey;

        public String getAuthkey() {
            return authkey;
        }
    }
}
