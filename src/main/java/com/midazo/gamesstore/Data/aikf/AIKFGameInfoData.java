/*
 * Maps a JSON response of status, msg and a data list of games onto Gson-bound objects, where each
 * game carries a list of purchasable commodities. @SerializedName fixes each JSON key, and both
 * list fields are parsed through ErrorHandleAdapterFactory via @JsonAdapter instead of Gson's
 * default collection adapter. The nested CommdityDTO is also used outside this class, because
 * AIKFContentData stores one instance directly. No field has an initializer and no setter
 * validates, so any key absent from the payload leaves its field null.
 */
package com.midazo.gamesstore.Data.aikf;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIKFGameInfoData {

    /**
     * status is an Integer, not an int, so a missing key leaves null, and unboxing that into an
     * int throws NullPointerException; check for null or compare with equals.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("msg")
    private String msg;
    /**
     * Parsing of the data list is decided by ErrorHandleAdapterFactory rather than by Gson's
     * default collection adapter, so changes to how this field reads belong there.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One game entry; gameid and typeid are Strings, so comparing them with numbers needs parsing
     * or comparison against string forms.
     */
    public static class DataDTO {

        @SerializedName("gameid")
        private String gameid;
        @SerializedName("name")
        private String name;
        @SerializedName("typeid")
        private String typeid;
        /**
         * The key "commdity" must match the payload's spelling exactly; the Java field can be
         * renamed only if this SerializedName value is kept.
         */
        @JsonAdapter(ErrorHandleAdapterFactory.class)
        @SerializedName("commdity")
        private List<CommdityDTO> commdity;

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public List<CommdityDTO> getCommdity() {
            return commdity;
        }

        public void setCommdity(List<CommdityDTO> commdity) {
            this.commdity = commdity;
        }

        /**
         * One purchasable item of a game, also held on its own by AIKFContentData. Every price is
         * a String, so arithmetic needs parsing, for example new BigDecimal("59.00") minus new
         * BigDecimal("39.00") gives 20.00.
         */
        public static class CommdityDTO {

            @SerializedName("commodityId")
            private String commodityId;
            @SerializedName("commodityName")
            private String commodityName;
            @SerializedName("url")
            private String url;
            /**
             * The JSON key is "paltform" as written; changing the spelling here stops the value
             * from binding unless the payload changes too.
             */
            @SerializedName("paltform")
            private String paltform;
            @SerializedName("platTag")
            private String platTag;
            @SerializedName("platimg")
            private String platimg;
            @SerializedName("maker")
            private String maker;
            @SerializedName("commodityImg")
            private String commodityImg;
            @SerializedName("commodityOldprice")
            private String commodityOldprice;
            /**
             * iscoupon and status are boxed Integers, so absent keys give null rather than 0.
             */
            @SerializedName("iscoupon")
            private Integer iscoupon;
            @SerializedName("commodityPrice")
            private String commodityPrice;
            @SerializedName("status")
            private Integer status;
            /**
             * state and isdlc arrive as Strings, so compare them with equals, because == only
             * checks identity.
             */
            @SerializedName("state")
            private String state;
            @SerializedName("isdlc")
            private String isdlc;
            @SerializedName("zk")
            private String zk;
            /**
             * productName has no SerializedName, so Gson binds it by the field name under its
             * default naming; renaming the field changes the JSON key it reads.
             */
            private String productName;
            @SerializedName("productContent")
            private String productContent;
            @SerializedName("productGameinfo")
            private String productGameinfo;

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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getPaltform() {
                return paltform;
            }

            public void setPaltform(String paltform) {
                this.paltform = paltform;
            }

            public String getPlatTag() {
                return platTag;
            }

            public void setPlatTag(String platTag) {
                this.platTag = platTag;
            }

            public String getPlatimg() {
                return platimg;
            }

            public void setPlatimg(String platimg) {
                this.platimg = platimg;
            }

            public String getMaker() {
                return maker;
            }

            public void setMaker(String maker) {
                this.maker = maker;
            }

            public String getCommodityImg() {
                return commodityImg;
            }

            public void setCommodityImg(String commodityImg) {
                this.commodityImg = commodityImg;
            }

            public String getCommodityOldprice() {
                return commodityOldprice;
            }

            public void setCommodityOldprice(String commodityOldprice) {
                this.commodityOldprice = commodityOldprice;
            }

            public Integer getIscoupon() {
                return iscoupon;
            }

            public void setIscoupon(Integer iscoupon) {
                this.iscoupon = iscoupon;
            }

            public String getCommodityPrice() {
                return commodityPrice;
            }

            public void setCommodityPrice(String commodityPrice) {
                this.commodityPrice = commodityPrice;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getIsdlc() {
                return isdlc;
            }

            public void setIsdlc(String isdlc) {
                this.isdlc = isdlc;
            }

            public String getZk() {
                return zk;
            }

            public void setZk(String zk) {
                this.zk = zk;
            }

            public String getProductContent() {
                return productContent;
            }

            public void setProductContent(String productContent) {
                this.productContent = productContent;
            }

            public String getProductGameinfo() {
                return productGameinfo;
            }

            public void setProductGameinfo(String productGameinfo) {
                this.productGameinfo = productGameinfo;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }
        }
    }
}
