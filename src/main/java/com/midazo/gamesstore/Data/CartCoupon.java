/*
 * Public mutable coupon fields, written and read directly with no accessors.
 */
package com.midazo.gamesstore.Data;

public class CartCoupon {
    public String limit_money;
    public String money;
    public String endtime;
    public String id;
    public int iscoupon;
    public String condition;
}
