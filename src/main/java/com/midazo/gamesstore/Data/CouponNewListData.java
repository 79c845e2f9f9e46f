/*
 * Maps a coupon list response through Gson's @SerializedName keys into an int code, a msg and a
 * data object with a total and a list of items. Each item carries an int type and, as strings, two
 * ids, a title, an expiry, a condition and a money amount with its moneyType.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponNewListData {
    @SerializedName("code")
    private int code;
    /**
     * Null when the data key is absent.
     */
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataDTO {
        /**
         * Held as a string, and not tied to the length of items.
         */
        @SerializedName("total")
        private String total;
        /**
         * Null, not empty, when the key is absent.
         */
        @SerializedName("items")
        private List<DataDTO.ItemsDTO> items;

        public String getTotal() {
            return total;
        }

        public List<DataDTO.ItemsDTO> getItems() {
            return items;
        }

        public static class ItemsDTO {
            /**
             * The only int on an item, so it reads 0 when its key is absent.
             */
            @SerializedName("type")
            private int type;
            @SerializedName("productsId")
            private String productsId;
            @SerializedName("commodityId")
            private String commodityId;
            @SerializedName("title")
            private String title;
            @SerializedName("expirationAt")
            private String expirationAt;
            @SerializedName("condition")
            private String condition;
            @SerializedName("moneyType")
            private String moneyType;
            /**
             * Amounts are kept as text, so arithmetic needs a parse such as new BigDecimal(money).
             */
            @SerializedName("money")
            private String money;

            public int getType() {
                return type;
            }

            public String getProductsId() {
                return productsId;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public String getTitle() {
                return title;
            }

            public String getExpirationAt() {
                return expirationAt;
            }

            public String getCondition() {
                return condition;
            }

            public String getMoneyType() {
                return moneyType;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
