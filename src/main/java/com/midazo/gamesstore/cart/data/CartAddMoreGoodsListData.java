/*
 * Gson model of a response that carries a list of goods, a coupon, a message and a status code.
 * Each field is filled from the JSON key named in its SerializedName annotation, so renaming a
 * Java field keeps the mapping but changing the annotation does not. Keys missing from the JSON
 * leave a field at its Java default: null for objects, 0 for status and false for selected. Prices
 * and money amounts are kept as strings and must be parsed before any arithmetic.
 */
package com.midazo.gamesstore.cart.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartAddMoreGoodsListData {
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("coupon")
    private CouponDTO coupon;
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private int status;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public CouponDTO getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponDTO coupon) {
        this.coupon = coupon;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Coupon details, all kept as strings, including the end time, the condition and both money
     * amounts.
     */
    public static class CouponDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("endtime")
        private String endtime;
        @SerializedName("condition")
        private String condition;
        @SerializedName("money")
        private String money;
        @SerializedName("limitMoney")
        private String limitMoney;

        public void setId(String id) {
            this.id = id;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getLimitMoney() {
            return limitMoney;
        }

        public void setLimitMoney(String limitMoney) {
            this.limitMoney = limitMoney;
        }
    }

    /**
     * One goods entry with a current price, an old price, an image, a name and two separate
     * identifiers, pid and id.
     */
    public static class DataDTO {
        @SerializedName("price")
        private String price;
        @SerializedName("img")
        private String img;
        @SerializedName("name")
        private String name;
        /**
         * False when the key is absent; setSelected can change it after parsing.
         */
        @SerializedName("selected")
        private boolean selected;
        @SerializedName("pid")
        private String pid;
        /**
         * Kept next to price as a separate string; nothing here compares the two.
         */
        @SerializedName("oldprice")
        private String oldprice;
        @SerializedName("id")
        private String id;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getOldprice() {
            return oldprice;
        }

        public void setOldprice(String oldprice) {
            this.oldprice = oldprice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
