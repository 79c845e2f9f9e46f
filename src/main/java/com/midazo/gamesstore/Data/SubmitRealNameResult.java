/*
 * Read-only pair of an ischeck int and a msg string.
 */
package com.midazo.gamesstore.Data;

public class SubmitRealNameResult {
    private int ischeck;
    private String msg;

    public int getIscheck() {
        return ischeck;
    }

    public String getMsg() {
        return msg;
    }
}
