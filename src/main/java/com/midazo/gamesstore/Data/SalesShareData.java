/*
 * Read-only record of seven strings and an int status; there are no setters, so values arrive only
 * by reflection.
 */
package com.midazo.gamesstore.Data;

public class SalesShareData {
    private String id;
    private String name;
    /**
     * price, fc_price, coupon_money and oldprice are all Strings, so any arithmetic between them,
     * such as a price difference, needs parsing first.
     */
    private String price;
    private String fc_price;
    private String coupon_money;
    private String oldprice;
    private String img;
    private int status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getFc_price() {
        return fc_price;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getOldprice() {
        return oldprice;
    }

    public String getImg() {
        return img;
    }

    public int getStatus() {
        return status;
    }
}
