/*
 * Read-only result of an int status, a credits value held as a String, and a msg string.
 */
package com.midazo.gamesstore.Data;

public class PCoinPrizeGetData {
    private int status;
    private String credits;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getCredits() {
        return credits;
    }

    public String getMsg() {
        return msg;
    }
}
