/*
 * Gson fills this from a reply with code, data and msg keys, and every field except the outer msg
 * has a setter. It carries two code and msg pairs, the outer ones for the reply and the inner ones
 * inside data, and they can differ.
 */
package com.midazo.gamesstore.Data.steambuy;

import com.google.gson.annotations.SerializedName;

public class SteamBuyQueryResultData {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Holds an int paytype, a payurl string and its own msg and code; the ints read 0 when absent.
     */
    public static class DataDTO {
        @SerializedName("paytype")
        private int paytype;
        @SerializedName("payurl")
        private String payurl;
        @SerializedName("msg")
        private String msg;
        @SerializedName("code")
        private int code;

        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }

        public String getPayurl() {
            return payurl;
        }

        public void setPayurl(String payurl) {
            this.payurl = payurl;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
