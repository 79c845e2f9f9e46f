/*
 * Holds a settable int status and a num string that can only be read.
 */
package com.midazo.gamesstore.Data;

public class DailyAllowanceData {
    private int status;
    private String num;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNum() {
        return num;
    }
}
