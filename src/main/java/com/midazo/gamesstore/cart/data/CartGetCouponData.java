/*
 * Holds a status code and message that have getters but no setters.
 */
package com.midazo.gamesstore.cart.data;

public class CartGetCouponData {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
