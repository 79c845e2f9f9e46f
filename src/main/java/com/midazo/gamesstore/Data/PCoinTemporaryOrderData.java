/*
 * Read-only result holding only an int status and a msg string.
 */
package com.midazo.gamesstore.Data;

public class PCoinTemporaryOrderData {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
