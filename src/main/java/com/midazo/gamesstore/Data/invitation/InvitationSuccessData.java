/*
 * Gson model of a response with an int status, a message and a list of UsercouponDTO records, each
 * holding strings plus one int, all bound to JSON keys by @SerializedName.
 */
package com.midazo.gamesstore.Data.invitation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvitationSuccessData {
    @SerializedName("usercoupon")
    private List<UsercouponDTO> usercoupon;
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;

    public List<UsercouponDTO> getUsercoupon() {
        return usercoupon;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Read-only record in which money and condition are text, so any arithmetic on them needs
     * parsing, and a non-numeric value is the caller's to handle.
     */
    public static class UsercouponDTO {
        @SerializedName("title")
        private String title;
        @SerializedName("endtime")
        private String endtime;
        @SerializedName("condition")
        private String condition;
        /**
         * Gson reads a JSON number here as its string form, so both "10" and 10 in the JSON give
         * the text "10".
         */
        @SerializedName("money")
        private String money;
        @SerializedName("yhid")
        private String yhid;
        /**
         * rtype is the only int in this record and defaults to 0 when absent, while every other
         * field defaults to null.
         */
        @SerializedName("rtype")
        private int rtype;
        @SerializedName("pid")
        private String pid;
        @SerializedName("tid")
        private String tid;
        @SerializedName("attr")
        private String attr;
        @SerializedName("cid")
        private String cid;

        public String getTitle() {
            return title;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getCondition() {
            return condition;
        }

        public String getMoney() {
            return money;
        }

        public String getYhid() {
            return yhid;
        }

        public int getRtype() {
            return rtype;
        }

        public String getPid() {
            return pid;
        }

        public String getTid() {
            return tid;
        }

        public String getAttr() {
            return attr;
        }

        public String getCid() {
            return cid;
        }
    }
}
