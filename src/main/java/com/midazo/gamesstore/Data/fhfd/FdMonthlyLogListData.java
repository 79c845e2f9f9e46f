/*
 * Maps a response envelope of status, msg and data, where data carries a maxExchange count, an end
 * time and a list of exchange entries. Gson fills each field from the key in its @SerializedName.
 * Only the data object goes through the adapter factory named in @JsonAdapter, which Gson uses for
 * that field in place of its default reflection adapter; the list and its entries are read
 * reflectively. Each entry holds one commodity's id, name, image, platform and two platform icons,
 * a parallel set under expect_ keys, and an add time, request id, order id and status.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FdMonthlyLogListData {

    /**
     * Boxed, so a missing status key leaves null rather than 0, and unboxing it without a null
     * check throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    /**
     * What happens to malformed or unexpected data for this field is decided by that factory, so
     * read it before changing the shape of DataDTO.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("data")
    private DataDTO data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Declared after the status accessors, but Gson matches fields by key and not by declaration
     * order, so this position has no effect on parsing.
     */
    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can create it without an enclosing instance, which a non-static inner
     * class would require.
     */
    public static class DataDTO {

        /**
         * Null when the key is absent, like status; endTime below is kept as the raw JSON text,
         * and no date parsing happens here.
         */
        @SerializedName("maxExchange")
        private Integer maxExchange;
        @SerializedName("endTime")
        private String endTime;
        /**
         * Null when exchangeList is absent and empty for an empty JSON array; Gson builds an
         * ArrayList by default, and setExchangeList stores the given list itself without copying
         * it.
         */
        @SerializedName("exchangeList")
        private List<ExchangeListDTO> exchangeList;

        public List<ExchangeListDTO> getExchangeList() {
            return exchangeList;
        }

        public void setExchangeList(List<ExchangeListDTO> exchangeList) {
            this.exchangeList = exchangeList;
        }

        public Integer getMaxExchange() {
            return maxExchange;
        }

        public void setMaxExchange(Integer maxExchange) {
            this.maxExchange = maxExchange;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Every field in an entry is a String except status, so ids and times stay as text, and
         * callers must parse them before comparing them as numbers or dates.
         */
        public static class ExchangeListDTO {

            @SerializedName("commodityId")
            private String commodityId;
            @SerializedName("commodityName")
            private String commodityName;
            @SerializedName("commodityImg")
            private String commodityImg;
            @SerializedName("plat")
            private String plat;
            @SerializedName("platimg")
            private String platimg;
            @SerializedName("platimg_black")
            private String platimgBlack;
            /**
             * The six expect_ fields sit in the places of the six plain commodity fields above:
             * expect_cid for commodityId, expect_commodity for commodityName, and then image,
             * platform and the two icons.
             */
            @SerializedName("expect_cid")
            private String expectCid;
            @SerializedName("expect_commodity")
            private String expectCommodity;
            @SerializedName("expect_img")
            private String expectImg;
            @SerializedName("expect_plat")
            private String expectPlat;
            @SerializedName("expect_platimg")
            private String expectPlatimg;
            @SerializedName("expect_platimg_black")
            private String expectPlatimgBlack;
            @SerializedName("addtime")
            private String addtime;
            @SerializedName("requestid")
            private String requestid;
            @SerializedName("orderid")
            private String orderid;
            /**
             * Boxed, so it is null when absent; this class does not check which numbers are valid.
             */
            @SerializedName("status")
            private Integer status;

            public String getRequestid() {
                return requestid;
            }

            public void setRequestid(String requestid) {
                this.requestid = requestid;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public void setCommodityName(String commodityName) {
                this.commodityName = commodityName;
            }

            public String getCommodityImg() {
                return commodityImg;
            }

            public void setCommodityImg(String commodityImg) {
                this.commodityImg = commodityImg;
            }

            public String getPlat() {
                return plat;
            }

            public void setPlat(String plat) {
                this.plat = plat;
            }

            public String getPlatimg() {
                return platimg;
            }

            public void setPlatimg(String platimg) {
                this.platimg = platimg;
            }

            public String getPlatimgBlack() {
                return platimgBlack;
            }

            public void setPlatimgBlack(String platimgBlack) {
                this.platimgBlack = platimgBlack;
            }

            public String getExpectCid() {
                return expectCid;
            }

            public void setExpectCid(String expectCid) {
                this.expectCid = expectCid;
            }

            public String getExpectCommodity() {
                return expectCommodity;
            }

            public void setExpectCommodity(String expectCommodity) {
                this.expectCommodity = expectCommodity;
            }

            public String getExpectImg() {
                return expectImg;
            }

            public void setExpectImg(String expectImg) {
                this.expectImg = expectImg;
            }

            public String getExpectPlat() {
                return expectPlat;
            }

            public void setExpectPlat(String expectPlat) {
                this.expectPlat = expectPlat;
            }

            public String getExpectPlatimg() {
                return expectPlatimg;
            }

            public void setExpectPlatimg(String expectPlatimg) {
                this.expectPlatimg = expectPlatimg;
            }

            public String getExpectPlatimgBlack() {
                return expectPlatimgBlack;
            }

            public void setExpectPlatimgBlack(String expectPlatimgBlack) {
                this.expectPlatimgBlack = expectPlatimgBlack;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }
}
