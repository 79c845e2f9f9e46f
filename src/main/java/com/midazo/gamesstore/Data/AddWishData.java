/*
 * Holds an int code and a message string, both read through getters only.
 */
package com.midazo.gamesstore.Data;

public class AddWishData {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
