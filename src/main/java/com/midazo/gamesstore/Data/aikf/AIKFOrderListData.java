/*
 * Maps an order list response shaped as data.list, where each entry describes one order with name,
 * time, id, status, image, price, quantity and commodity details. Gson fills fields from the keys
 * in @SerializedName, and a missing data or list key leaves that getter returning null, so callers
 * walk the chain with null checks. Order fields stay as delivered, since no setter exists.
 */
package com.midazo.gamesstore.Data.aikf;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIKFOrderListData {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("list")
        private List<DataDTO.ListDTO> list;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        /**
         * Every field is a String except iskey, so price and num must be parsed before any
         * arithmetic, and an absent iskey reads as 0.
         */
        public static class ListDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("paytime")
            private String paytime;
            @SerializedName("orderid")
            private String orderid;
            @SerializedName("status")
            private String status;
            @SerializedName("img")
            private String img;
            @SerializedName("price")
            private String price;
            @SerializedName("num")
            private String num;
            @SerializedName("iskey")
            private int iskey;
            /**
             * The last three keys are camelCase, unlike the lowercase keys above, and must match
             * the JSON exactly.
             */
            @SerializedName("platName")
            private String platName;
            @SerializedName("commodityType")
            private String commodityType;
            @SerializedName("commodityStatus")
            private String commodityStatus;

            public String getName() {
                return name;
            }

            public String getPaytime() {
                return paytime;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getStatus() {
                return status;
            }

            public String getImg() {
                return img;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }

            public int getIskey() {
                return iskey;
            }

            public String getPlatName() {
                return platName;
            }

            public String getCommodityType() {
                return commodityType;
            }

            public String getCommodityStatus() {
                return commodityStatus;
            }
        }
    }
}
