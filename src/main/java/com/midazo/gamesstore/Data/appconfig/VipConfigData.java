/*
 * Maps a list of tiers plus a content string; each tier carries image, name, percent, coupon,
 * price, id, credits and pricearea as strings.
 */
package com.midazo.gamesstore.Data.appconfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipConfigData {
    @SerializedName("list")
    private List<ListDTO> list;
    @SerializedName("content")
    private String content;

    /**
     * Returns the stored list itself; null when the list key is missing.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public String getContent() {
        return content;
    }

    /**
     * All eight values are strings, so percent, price and credits must be parsed before any
     * arithmetic, and any absent key leaves its getter null.
     */
    public static class ListDTO {
        @SerializedName("img")
        private String img;
        @SerializedName("name")
        private String name;
        @SerializedName("percent")
        private String percent;
        @SerializedName("coupon")
        private String coupon;
        @SerializedName("price")
        private String price;
        @SerializedName("id")
        private String id;
        @SerializedName("credits")
        private String credits;
        @SerializedName("pricearea")
        private String pricearea;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getPercent() {
            return percent;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getPrice() {
            return price;
        }

        public String getId() {
            return id;
        }

        public String getCredits() {
            return credits;
        }

        public String getPricearea() {
            return pricearea;
        }
    }
}
