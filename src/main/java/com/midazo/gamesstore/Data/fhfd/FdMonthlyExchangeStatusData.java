/*
 * Gson-mapped reply with a code, a msg and one data object. The data object carries a status, a
 * nested commodity record, two long time fields, a requestid, a name and a price, plus a group of
 * share texts and links. Each value is matched to its JSON key through @SerializedName. Only code
 * and the inner status have setters, so callers can rewrite those two after parsing while the rest
 * stay as received.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.google.gson.annotations.SerializedName;

public class FdMonthlyExchangeStatusData {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Allows the parsed code to be replaced after deserialization.
     */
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
        @SerializedName("status")
        private int status;
        @SerializedName("commodity")
        private DataDTO.CommodityDTO commodity;
        @SerializedName("overdueTime")
        private long overdueTime;
        @SerializedName("addTime")
        private long addTime;
        @SerializedName("requestid")
        private String requestid;
        @SerializedName("shareImg")
        private String shareImg;
        @SerializedName("shareUrl")
        private String shareUrl;
        @SerializedName("shareDescription")
        private String shareDescription;
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private String price;
        @SerializedName("shareTitle")
        private String shareTitle;
        @SerializedName("shareWeiboTitle")
        private String shareWeiboTitle;
        @SerializedName("shareWechatpyqTitle")
        private String shareWechatpyqTitle;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public DataDTO.CommodityDTO getCommodity() {
            return commodity;
        }

        public long getOverdueTime() {
            return overdueTime;
        }

        public long getAddTime() {
            return addTime;
        }

        public String getRequestid() {
            return requestid;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareDescription() {
            return shareDescription;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareWeiboTitle() {
            return shareWeiboTitle;
        }

        public String getShareWechatpyqTitle() {
            return shareWechatpyqTitle;
        }

        /**
         * Commodity record nested in the status data; platimg and platimgBlack are two distinct
         * keys, both kept as strings.
         */
        public static class CommodityDTO {
            @SerializedName("commodityId")
            private String commodityId;
            @SerializedName("commodityName")
            private String commodityName;
            @SerializedName("commodityImg")
            private String commodityImg;
            @SerializedName("plat")
            private String plat;
            @SerializedName("platimgBlack")
            private String platimgBlack;
            @SerializedName("platimg")
            private String platimg;

            public String getCommodityId() {
                return commodityId;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public String getCommodityImg() {
                return commodityImg;
            }

            public String getPlat() {
                return plat;
            }

            public String getPlatimgBlack() {
                return platimgBlack;
            }

            public String getPlatimg() {
                return platimg;
            }
        }
    }
}
