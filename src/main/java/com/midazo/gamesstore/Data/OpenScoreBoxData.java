/*
 * Maps a Gson result of opening a score box: status, msg, a top-level type and proclaim int, a
 * proclaimData object, and a single data object for the reward. The reward DataDTO repeats
 * proclaim information in its own proclaim, proclaimImg and proclaimName fields, and only those
 * three have setters. The top-level proclaim and proclaimData are read-only and filled
 * independently of them. All order-related values are strings as received.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class OpenScoreBoxData {
    @SerializedName("proclaim")
    private int proclaim;
    @SerializedName("proclaimData")
    private ProclaimDataDTO proclaimData;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("type")
    private int type;
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;

    public int getProclaim() {
        return proclaim;
    }

    public ProclaimDataDTO getProclaimData() {
        return proclaimData;
    }

    public DataDTO getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataDTO {
        /**
         * Filled from the data object's own proclaim key and changeable through setProclaim; it is
         * never synced with the outer proclaim.
         */
        @SerializedName("proclaim")
        private int proclaim;
        /**
         * Alongside proclaimName, this carries inside the reward the same kind of image and name
         * that ProclaimDataDTO carries at the top level.
         */
        @SerializedName("proclaimImg")
        private String proclaimImg;
        @SerializedName("proclaimName")
        private String proclaimName;
        @SerializedName("name")
        private String name;
        @SerializedName("img")
        private String img;
        @SerializedName("ftype")
        private String ftype;
        /**
         * orderid, sign, money, limit and credits are strings with getters only, so they cannot be
         * altered after parsing.
         */
        @SerializedName("orderid")
        private String orderid;
        @SerializedName("sign")
        private String sign;
        @SerializedName("money")
        private String money;
        @SerializedName("limit")
        private String limit;
        @SerializedName("credits")
        private String credits;

        public int getProclaim() {
            return proclaim;
        }

        /**
         * Overwrites only this nested value; the outer getProclaim result stays unchanged.
         */
        public void setProclaim(int proclaim) {
            this.proclaim = proclaim;
        }

        public String getProclaimImg() {
            return proclaimImg;
        }

        public void setProclaimImg(String proclaimImg) {
            this.proclaimImg = proclaimImg;
        }

        public String getProclaimName() {
            return proclaimName;
        }

        public void setProclaimName(String proclaimName) {
            this.proclaimName = proclaimName;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getFtype() {
            return ftype;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getSign() {
            return sign;
        }

        public String getMoney() {
            return money;
        }

        public String getLimit() {
            return limit;
        }

        public String getCredits() {
            return credits;
        }
    }

    /**
     * The top-level proclaim object with an image and a name; the same data may also appear in
     * DataDTO's proclaim fields.
     */
    public static class ProclaimDataDTO {
        @SerializedName("img")
        private String img;
        @SerializedName("name")
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }
}
