/*
 * Maps an exchange response of code, msg and a data block holding one orderid; code and orderid
 * can also be set after parsing.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.google.gson.annotations.SerializedName;

public class FdMonthlyExchangeData {
    /**
     * code is an int, so a missing key reads as 0; a missing data key leaves getData null.
     */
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

    public String getMsg() {
        return msg;
    }

    public static class DataDTO {
        @SerializedName("orderid")
        private String orderid;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }
    }
}
