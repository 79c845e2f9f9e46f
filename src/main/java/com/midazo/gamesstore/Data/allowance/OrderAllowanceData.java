/*
 * Carries an allowance result: an int status that defaults to 0, with msg and num defaulting to
 * empty strings.
 */
package com.midazo.gamesstore.Data.allowance;

public class OrderAllowanceData {
    private int status;
    private String msg = "";
    private String num = "";
    public int getStatus() {
        return status;
    }
    public String getMsg() {
        return msg;
    }
    public String getNum() {
        return num;
    }
}
