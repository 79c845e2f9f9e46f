/*
 * Holds a code and a message; code is an Integer, so a reply without it leaves null rather than 0.
 */
package com.midazo.gamesstore.Data.order;

public class BuyTmpOrderData {
    private Integer code;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
