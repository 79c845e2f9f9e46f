/*
 * Maps an exchange page response: an int code, a msg and a data block that holds the remaining
 * exchange count, the user's entries, the commodity list, rule lines, share texts, a name and a
 * price. Gson fills each field from its @SerializedName key and leaves absent keys null, or 0 for
 * int fields. The commodity entries are read-only, while the user entries expose setters so a
 * caller can fill or rewrite them in place. Getters hand back the stored lists and array, not
 * copies.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FdMonthlyExchangeGameListData {
    /**
     * code can be overwritten through setCode after parsing; it reads 0 when the key is absent.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Boxed, so a missing remainingExchangeNum gives null and unboxing it would throw.
         */
        @SerializedName("remainingExchangeNum")
        private Integer remainingExchangeNum;
        /**
         * userData and commodityList use separate element types even though they share several
         * keys, so entries cannot move between the two lists.
         */
        @SerializedName("userData")
        private List<DataDTO.UserDataDTO> userData;
        @SerializedName("commodityList")
        private List<DataDTO.CommodityListDTO> commodityList;
        /**
         * rule is a String array rather than a List, unlike the rule field in FdDetailData.
         */
        @SerializedName("rule")
        private String[] rule;
        @SerializedName("shareTitle")
        private String shareTitle;
        @SerializedName("shareDescription")
        private String shareDescription;
        @SerializedName("shareImg")
        private String shareImg;
        @SerializedName("shareUrl")
        private String shareUrl;
        @SerializedName("shareWeiboTitle")
        private String shareWeiboTitle;
        @SerializedName("shareWechatpyqTitle")
        private String shareWechatpyqTitle;
        @SerializedName("name")
        private String name;
        /**
         * price is text; parse it before numeric use.
         */
        @SerializedName("price")
        private String price;

        public Integer getRemainingExchangeNum() {
            return remainingExchangeNum;
        }

        /**
         * Returns the stored list, so entries changed through their setters are seen by later
         * readers of this object.
         */
        public List<DataDTO.UserDataDTO> getUserData() {
            return userData;
        }

        public List<DataDTO.CommodityListDTO> getCommodityList() {
            return commodityList;
        }

        public String[] getRule() {
            return rule;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDescription() {
            return shareDescription;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareWeiboTitle() {
            return shareWeiboTitle;
        }

        public String getShareWechatpyqTitle() {
            return shareWechatpyqTitle;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        /**
         * A read-only commodity entry; numberCount is its only int and reads 0 when absent.
         */
        public static class CommodityListDTO {
            @SerializedName("commodityImg")
            private String commodityImg;
            @SerializedName("commodityName")
            private String commodityName;
            @SerializedName("plat")
            private String plat;
            @SerializedName("platimgBlack")
            private String platimgBlack;
            @SerializedName("numberCount")
            private int numberCount;
            @SerializedName("commodityId")
            private String commodityId;

            public String getCommodityImg() {
                return commodityImg;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public String getPlat() {
                return plat;
            }

            public String getPlatimgBlack() {
                return platimgBlack;
            }

            public int getNumberCount() {
                return numberCount;
            }

            public String getCommodityId() {
                return commodityId;
            }
        }

        /**
         * A user entry, most of whose fields can be changed after parsing; exchangeStatus is a
         * string here, unlike the int exchangeStatus in FdMonthlyBuyCheckData.
         */
        public static class UserDataDTO {
            @SerializedName("exchangeStatus")
            private String exchangeStatus;
            @SerializedName("commodityImg")
            private String commodityImg;
            @SerializedName("commodityName")
            private String commodityName;
            @SerializedName("plat")
            private String plat;
            @SerializedName("platimgBlack")
            private String platimgBlack;
            /**
             * orderid has a getter but no setter, so it keeps the value read from the JSON.
             */
            @SerializedName("orderid")
            private String orderid;
            @SerializedName("commodityId")
            private String commodityId;
            /**
             * platimg has no counterpart in CommodityListDTO, which carries only platimgBlack.
             */
            @SerializedName("platimg")
            private String platimg;

            public String getExchangeStatus() {
                return exchangeStatus;
            }

            /**
             * Lets a caller replace the status text on an entry already in the list, which updates
             * the list held by DataDTO.
             */
            public void setExchangeStatus(String exchangeStatus) {
                this.exchangeStatus = exchangeStatus;
            }

            public String getCommodityImg() {
                return commodityImg;
            }

            public void setCommodityImg(String commodityImg) {
                this.commodityImg = commodityImg;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public void setCommodityName(String commodityName) {
                this.commodityName = commodityName;
            }

            public String getPlat() {
                return plat;
            }

            public void setPlat(String plat) {
                this.plat = plat;
            }

            public String getPlatimgBlack() {
                return platimgBlack;
            }

            public void setPlatimgBlack(String platimgBlack) {
                this.platimgBlack = platimgBlack;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public void setPlatimg(String platimg) {
                this.platimg = platimg;
            }
        }
    }
}
