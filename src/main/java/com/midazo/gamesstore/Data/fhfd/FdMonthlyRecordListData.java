/*
 * Maps a code, msg and data response whose data holds a formlist of order records. Each record
 * carries an order id, a commodity name and image, a platform with two icons, two integer exchange
 * flags, an exchange image and an order time. Gson routes the data object and the formlist through
 * the adapter factory named in @JsonAdapter and reads each record by reflection. Unlike the
 * log-list envelope, the result field here is keyed code rather than status.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FdMonthlyRecordListData {

    /**
     * Boxed, so it is null when the code key is absent; compare it only after a null check, since
     * unboxing null throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        @SerializedName("formlist")
        private List<FormlistDTO> formlist;

        public List<FormlistDTO> getFormlist() {
            return formlist;
        }

        public void setFormlist(List<FormlistDTO> formlist) {
            this.formlist = formlist;
        }

        /**
         * Static nested, so Gson can create each record without an outer instance; every field is
         * a String except the two exchange flags.
         */
        public static class FormlistDTO {

            @SerializedName("orderid")
            private String orderid;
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
             * Both flags are boxed Integers that are null when absent, and this class does not
             * check their codes.
             */
            @SerializedName("isExchange")
            private Integer isExchange;
            @SerializedName("exchangeStatus")
            private Integer exchangeStatus;
            @SerializedName("exchangeImg")
            private String exchangeImg;
            /**
             * Kept as the raw text from the JSON, with no time zone or format applied.
             */
            @SerializedName("orderTime")
            private String orderTime;

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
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

            public Integer getIsExchange() {
                return isExchange;
            }

            public void setIsExchange(Integer isExchange) {
                this.isExchange = isExchange;
            }

            public Integer getExchangeStatus() {
                return exchangeStatus;
            }

            public void setExchangeStatus(Integer exchangeStatus) {
                this.exchangeStatus = exchangeStatus;
            }

            public String getExchangeImg() {
                return exchangeImg;
            }

            public void setExchangeImg(String exchangeImg) {
                this.exchangeImg = exchangeImg;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }
        }
    }
}
