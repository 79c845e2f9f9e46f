/*
 * Holds one allowance history entry of time, amount and info as strings, with no setters and
 * empty-string defaults.
 */
package com.midazo.gamesstore.Data.allowance;

public class AllowanceRecord {

    private String time = "";
    private String num = "";
    private String info = "";

    public String getTime() {
        return time;
    }

    public String getNum() {
        return num;
    }

    public String getInfo() {
        return info;
    }
}
