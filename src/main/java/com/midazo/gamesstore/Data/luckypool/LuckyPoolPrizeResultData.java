/*
 * Gson model of a result with an int status, an int freenum, a message and a data object of string
 * fields plus one int ftype. It has getters only, so values come from deserialization.
 */
package com.midazo.gamesstore.Data.luckypool;

import com.google.gson.annotations.SerializedName;

public class LuckyPoolPrizeResultData {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("status")
    private int status;
    /**
     * An absent key leaves freenum at 0, indistinguishable from an explicit 0.
     */
    @SerializedName("freenum")
    private int freenum;
    @SerializedName("msg")
    private String msg;

    public DataDTO getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public int getFreenum() {
        return freenum;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the data key is absent or is JSON null, so check it before use.
     */
    public static class DataDTO {
        @SerializedName("rid")
        private String rid;
        @SerializedName("img")
        private String img;
        @SerializedName("log")
        private String log;
        @SerializedName("plat")
        private String plat;
        @SerializedName("platimg")
        private String platimg;
        /**
         * price and credits are text, and Gson reads a JSON number here as a string too, so
         * callers must parse the value before any arithmetic.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("credits")
        private String credits;
        @SerializedName("authkey")
        private String authkey;
        @SerializedName("posid")
        private String posid;
        /**
         * ftype is an int while type is a String. A JSON string such as "2" still parses into
         * ftype, but non-numeric text makes Gson throw.
         */
        @SerializedName("ftype")
        private int ftype;
        @SerializedName("type")
        private String type;

        public String getRid() {
            return rid;
        }

        public String getImg() {
            return img;
        }

        public String getLog() {
            return log;
        }

        public String getPlat() {
            return plat;
        }

        public String getPlatimg() {
            return platimg;
        }

        public String getPrice() {
            return price;
        }

        public String getCredits() {
            return credits;
        }

        public String getAuthkey() {
            return authkey;
        }

        public String getPosid() {
            return posid;
        }

        public int getFtype() {
            return ftype;
        }

        public String getType() {
            return type;
        }
    }
}
