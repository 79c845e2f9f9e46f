/*
 * Read-only status code and message; with no setters, fields are filled reflectively.
 */
package com.midazo.gamesstore.cart.data;

public class CartAddResult {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
