/*
 * Read-only holder for status, ischeck, authkey and msg; with no setters, the int fields stay 0
 * unless filled reflectively.
 */
package com.midazo.gamesstore.Data;

public class SubmitRealNameData {
    private int status;
    private int ischeck;
    private String authkey;
    private String msg;

    public int getStatus() {
        return status;
    }

    public int getIscheck() {
        return ischeck;
    }

    public String getAuthkey() {
        return authkey;
    }

    public String getMsg() {
        return msg;
    }
}
