/*
 * Cart row like CarOlandData but with extra ename and credits fields. credits, pid and id start
 * empty, and did starts as "0".
 */
package com.midazo.gamesstore.Data;

public class CarmlandData {
    public String pid = "";
    public String id = "";
    public String img;
    public String name;
    public String credits = "";
    public String num;
    public String ename;
    public String limit_num;
    public String oldprice;
    public String price;
    public String totalprice;
    public String max;
    public int status = 0;
    public String did = "0";
    /**
     * Returns the fixed image host joined directly to img, with no slash added.
     */
    public String getImg() {
        return "https://img.shop.example" + img;
    }


    public int couponStatus;
    public CartCouponData couponData;

    public CartCouponData getCouponData() {
        return couponData;
    }

    public void setCouponData(CartCouponData couponData) {
        this.couponData = couponData;
    }
}
