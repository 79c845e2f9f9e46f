/*
 * Gson model of a status response with status, msg and an int time, plus orderid and sign at both
 * the top level and inside a nested data object.
 */
package com.midazo.gamesstore.Data.luckypool;

import com.google.gson.annotations.SerializedName;

public class LuckyPoolOrderStatusData {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("orderid")
    private String orderid;
    @SerializedName("time")
    private int time;
    @SerializedName("sign")
    private String sign;

    public int getStatus() {
        return status;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderid() {
        return orderid;
    }

    public int getTime() {
        return time;
    }

    public String getSign() {
        return sign;
    }

    public static class DataDTO {
        @SerializedName("orderid")
        private String orderid;
        @SerializedName("sign")
        private String sign;

        public String getOrderid() {
            return orderid;
        }

        public String getSign() {
            return sign;
        }
    }
}
