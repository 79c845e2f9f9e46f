/*
 * Gson model for a response carrying data, status and msg. DataDTO describes a package through
 * title, price, packageZk, link, a commodity count, economizePrice and a list of CommodityDTO
 * items. Each item has image, name, ename, old price and price strings, read through getters only.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareBaWangCanData {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;

    /**
     * Returns null when the JSON has no data key, so check it before reading package fields.
     */
    public DataDTO getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataDTO {
        @SerializedName("packageTitle")
        private String packageTitle;
        @SerializedName("packagePrice")
        private String packagePrice;
        /**
         * packageCommodityNum is read as its own int, separate from the commodity list, so it can
         * differ from commodity.size() if the JSON disagrees.
         */
        @SerializedName("packageCommodityNum")
        private int packageCommodityNum;
        @SerializedName("packageZk")
        private String packageZk;
        /**
         * economizePrice is an int while packagePrice is a String, so the two need different
         * handling when combined.
         */
        @SerializedName("economizePrice")
        private int economizePrice;
        @SerializedName("packageLink")
        private String packageLink;
        /**
         * commodity is null, not empty, when its key is missing.
         */
        @SerializedName("commodity")
        private List<DataDTO.CommodityDTO> commodity;

        public String getPackageTitle() {
            return packageTitle;
        }

        public String getPackagePrice() {
            return packagePrice;
        }

        public int getPackageCommodityNum() {
            return packageCommodityNum;
        }

        public String getPackageZk() {
            return packageZk;
        }

        public int getEconomizePrice() {
            return economizePrice;
        }

        public String getPackageLink() {
            return packageLink;
        }

        public List<DataDTO.CommodityDTO> getCommodity() {
            return commodity;
        }

        public static class CommodityDTO {
            @SerializedName("commodityImg")
            private String commodityImg;
            @SerializedName("commodityName")
            private String commodityName;
            @SerializedName("commodityEname")
            private String commodityEname;
            /**
             * Both prices of an item are Strings; a saving such as "30" minus "20" = 10 is only
             * possible after parsing each value.
             */
            @SerializedName("commodityOldprice")
            private String commodityOldprice;
            @SerializedName("commodityPrice")
            private String commodityPrice;

            public String getCommodityImg() {
                return commodityImg;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public String getCommodityEname() {
                return commodityEname;
            }

            public String getCommodityOldprice() {
                return commodityOldprice;
            }

            public String getCommodityPrice() {
                return commodityPrice;
            }
        }
    }
}
